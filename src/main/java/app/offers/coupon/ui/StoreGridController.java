/*
 * Shows the store list in a three-column grid, built once at construction from the JSON that
 * StoreListCallback caches under Prefs.STORE_LIST instead of from a request. When the cache holds
 * no stores, the grid is hidden and the empty layout is shown. The adapter is kept only so
 * clearAdapter can release it.
 */
package app.offers.coupon.ui;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import java.util.ArrayList;

import add_more.Login.binding.StoreBinding;
import app.offers.adapters.StoreAdapter;
import fenriTia.response.storeResponse.StoreAllResponse;
import fenriTia.response.storeResponse.StoreAllResponseCollection;

import utils.Prefs;

public class StoreGridController {
    private StoreAdapter adapter;
    /**
     * Filled once from the cache; the adapter is given this list.
     */
    private ArrayList<StoreAllResponseCollection> stores = new ArrayList<>();
    private StoreAdapter.StoreSelectListener listener;

    public StoreGridController(Context context, StoreBinding binding, StoreAdapter.StoreSelectListener listener) {
        this.listener = listener;

        setupGrid(context, binding);
    }

    // Shows the stores cached in the preferences, or the empty layout when there are none
    private void setupGrid(Context context, StoreBinding binding) {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.serializeNulls();
        // A null parse result, or a cached reply without stores, leads to the empty layout.
        StoreAllResponse storeResponse = gsonBuilder.create().fromJson(Prefs.getString(context, Prefs.STORE_LIST), StoreAllResponse.class);

        if (stores != null && storeResponse != null && storeResponse.getResponseCollection() != null && !storeResponse.getResponseCollection().isEmpty()) {
            stores.addAll(storeResponse.getResponseCollection());
            adapter = new StoreAdapter(context, stores, listener);
            GridLayoutManager horizontalLayoutManagaer = new GridLayoutManager(context, 3);
            binding.storesRecyclerView.setLayoutManager(horizontalLayoutManagaer);
            // The span lookup makes one entry span the full width of the three columns.
            horizontalLayoutManagaer.setSpanSizeLookup(new HeaderSpanLookup(this));
            binding.storesRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.storesRecyclerView.setAdapter(adapter);
            binding.storesRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.storesRecyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no stores were cached, since no adapter was created then.
     */
    public void clearAdapter() {
        if (adapter != null) adapter.destroy();
    }
}
