/*
 * Fills a RecyclerView grid of store logos that holds one banner-ad slot. getItemCount adds that
 * slot only when there are more than 12 stores, and getItemViewType returns the banner type for
 * position 12. onBindViewHolder maps the other positions back to list indexes before loading the
 * logo and attaching a StoreClickListener with that index. The banner ad is requested once per
 * adapter, and destroy() releases its loader.
 */
package app.offers.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import fenriTia.response.storeResponse.StoreAllResponseCollection;

import utils.BannerAdLoader;

/**
 * Store grid where adapter position 12 is always a banner; stores after that slot
 * are shifted down by one adapter position.
 */
public class StoreAdapter extends RecyclerView.Adapter {
    private BannerAdLoader adLoader;
    private Context context;
    /**
     * Set on the first banner bind and never cleared, so the ad is requested at most once per
     * adapter instance.
     */
    boolean bannerLoaded = false;
    /**
     * Package-private so StoreClickListener can read the store by index.
     */
    List<StoreAllResponseCollection> stores;
    StoreSelectListener listener;
    private final int viewTypeStore = 1;
    private final int viewTypeBanner = 2;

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

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout bannerContainer;

        private BannerViewHolder(View itemView) {
            super(itemView);

            bannerContainer = (LinearLayout) itemView.findViewById(R.id.banner_layout);
        }
    }

    public StoreAdapter(Context context, List<StoreAllResponseCollection> stores, StoreSelectListener listener) {
        this.stores = stores;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With 20 stores the count is 21. With 12 or fewer it equals the size, so position 12
        // never exists and no banner appears.
        return stores.size() > 12 ? stores.size() + 1 : stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 12 is checked without looking at the count; it is only reached when there are
        // more than 12 stores.
        if (position == 12) {
            return viewTypeBanner;
        } else {
            return viewTypeStore;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof StoreViewHolder) {
            StoreViewHolder holder = (StoreViewHolder) viewHolder;
            // For example, adapter position 15 maps to store index 14, while positions 0 to 11 map
            // to the same index.
            int index = position > 12 ? position - 1 : position;
            // Null or empty logo URLs skip loading and clear any logo left in a recycled view.
            if (stores.get(index).getStoreLogo() != null && !stores.get(index).getStoreLogo().isEmpty()) {
                // The placeholder is a raw resource id (placeholder_store), pinned in public.xml.
                Picasso.with(context).load(stores.get(index).getStoreLogo()).placeholder(R.drawable.placeholder_store).into(holder.logo);
            } else {
                Picasso.with(context).cancelRequest(holder.logo);
                holder.logo.setImageDrawable(null);
            }

            // The listener gets the list index, not the adapter position.
            holder.logo.setOnClickListener(new StoreClickListener(this, index));
        } else if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder holder = (BannerViewHolder) viewHolder;
            // Later binds of a banner holder skip the ad request entirely.
            if (!bannerLoaded) {
                bannerLoaded = true;
                adLoader = new BannerAdLoader();
                adLoader.loadSpot(holder.bannerContainer, 305, context);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than viewTypeStore gets the banner layout.
        if (viewType == viewTypeStore) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_stores_item_details, parent, false);

            return new StoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);

            return new BannerViewHolder(view);
        }
    }

    public void destroy() {
        // Does nothing if the banner slot was never bound.
        if (adLoader != null) {
            adLoader.destroyAds();
        }
    }
}
