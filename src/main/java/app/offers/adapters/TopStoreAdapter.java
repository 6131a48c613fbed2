/*
 * Shows store logos in a RecyclerView with one view type and no banner slot, so adapter positions
 * equal list indexes. Each bind loads the logo with a placeholder, or clears the view when there
 * is no URL. It then attaches a TopStoreClickListener holding the position, which reports the
 * store to the StoreSelectListener on tap.
 */
package app.offers.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import fenriTia.response.storeResponse.StoreAllResponseCollection;

public class TopStoreAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-private so TopStoreClickListener can read the store when a logo is clicked.
     */
    List<StoreAllResponseCollection> stores;
    StoreSelectListener listener;
    private final int viewTypeStore = 1;

    public interface StoreSelectListener {
        void onStoreSelected(String storeName, String store_logo, int position, String store_id);
    }

    private class StoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;

        private StoreViewHolder(View itemView) {
            super(itemView);

            logo = (ImageView) itemView.findViewById(R.id.iv_store_logo);
        }
    }

    public TopStoreAdapter(Context context, List<StoreAllResponseCollection> stores, StoreSelectListener listener) {
        this.stores = stores;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type and one layout.
        return viewTypeStore;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof StoreViewHolder) {
            StoreViewHolder holder = (StoreViewHolder) viewHolder;
            // Null and empty URLs are both skipped here and clear any logo left in a recycled
            // view, as in StoreAdapter.
            if (stores.get(position).getStoreLogo() != null && !stores.get(position).getStoreLogo().isEmpty()) {
                // Same raw placeholder id as StoreAdapter.
                Picasso.with(context).load(stores.get(position).getStoreLogo()).placeholder(R.drawable.placeholder_store).into(holder.logo);
            } else {
                // Cancelling before clearing keeps a pending load from an earlier store from
                // appearing in the recycled view.
                Picasso.with(context).cancelRequest(holder.logo);
                holder.logo.setImageDrawable(null);
            }

            // Unlike in StoreAdapter, the position passed on is the adapter position, which here
            // is also the list index.
            holder.logo.setOnClickListener(new TopStoreClickListener(this, position));
        }
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, since getItemViewType only returns the store type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_stores_item, parent, false);

        return new StoreViewHolder(view);
    }
}
