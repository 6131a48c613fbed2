/*
 * Binds a RecyclerView list of coupons in which each item carries its own view type. Items whose
 * type equals CouponsPresenter.VIEW_TYPE_ITEM get the coupon row layout, filled with type,
 * discount, title, button label and store logo. Every other type gets an ad container, and the
 * item's loaded flag makes the ad load only once per item. Taps on coupon rows go through
 * CouponItemClickListener to the CouponSelectListener, and destroy() releases the latest ad
 * loader.
 */
package app.offers.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import fenriTia.response.cuponResponseModel.ResponseCollection;

import app.offers.coupon.ui.CouponsPresenter;

import utils.BannerAdLoader;

public class CouponListAdapter extends RecyclerView.Adapter {
    /**
     * Replaced on each ad load, so destroy() reaches only the loader from the latest load.
     */
    private BannerAdLoader adLoader;
    private Context context;
    private List<ResponseCollection> collections;
    /**
     * Package-private so CouponItemClickListener can call it.
     */
    CouponSelectListener listener;
    private final int viewTypeNormal = 1;

    public interface CouponSelectListener {
        void onCouponSelected(String logo, String title, String descr, String storeName, String coupon, String affLink, String type, String discount);
    }

    private class CouponListViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout clickLayout;
        private ImageView couponImage;
        private TextView copyCodeButton;
        private TextView discountText;
        private TextView titleText;
        private TextView typeText;

        private CouponListViewHolder(View itemView) {
            super(itemView);

            typeText = (TextView) itemView.findViewById(R.id.txtCuponType);
            discountText = (TextView) itemView.findViewById(R.id.txtCuponDiscount);
            titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            copyCodeButton = (TextView) itemView.findViewById(R.id.txtCopyCode);
            clickLayout = (LinearLayout) itemView.findViewById(R.id.ll_cupons_click);
            couponImage = (ImageView) itemView.findViewById(R.id.cupon_image);
        }
    }

    public class AdBannerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        public AdBannerViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayout) itemView.findViewById(R.id.ll_holder);
        }
    }

    public CouponListAdapter(Context context, List<ResponseCollection> collections, CouponSelectListener listener) {
        this.collections = collections;
        this.context = context;
        this.listener = listener;
    }

    private void loadBannerAd(AdBannerViewHolder holder, int position) {
        adLoader = new BannerAdLoader();
        // Every ad row uses the fixed spot value 59, and the position argument is not used.
        adLoader.loadSpot(holder.container, 59, context);
    }

    public void destroy() {
        if (adLoader != null) {
            adLoader.destroyAds();
        }
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The items themselves decide the type. onCreateViewHolder compares it with
        // CouponsPresenter.VIEW_TYPE_ITEM, so the items and the presenter must use the same
        // numbering.
        return collections.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResponseCollection collection = collections.get(position);
        if (viewHolder instanceof CouponListViewHolder) {
            CouponListViewHolder holder = (CouponListViewHolder) viewHolder;

            // These values go to setText unchanged, and a TextView shows null as empty text.
            holder.typeText.setText(collections.get(position).getType());
            holder.discountText.setText(collections.get(position).getDiscount());
            holder.titleText.setText(collections.get(position).getTitle());
            holder.clickLayout.setOnClickListener(new CouponItemClickListener(this, collection));

            // A type of "coupon" in any case gives the copy-code label, and any other non-empty
            // type gives the view-deal label. An empty type leaves the button text unchanged.
            if (!TextUtils.isEmpty(collection.getType())) {
                if (collection.getType().equalsIgnoreCase("coupon")) {
                    holder.copyCodeButton.setText(context.getResources().getString(R.string.copy_code));
                } else {
                    holder.copyCodeButton.setText(context.getResources().getString(R.string.view_deal));
                }
            }

            // An empty URL becomes null because Picasso rejects an empty path, while null just
            // cancels any pending load into this view.
            Picasso.with(context).load(TextUtils.isEmpty(collection.getStoreLogo()) ? null : collection.getStoreLogo()).into(holder.couponImage);
        } else if (!collection.isLoaded()) {
            // load banner ad
            loadBannerAd((AdBannerViewHolder) viewHolder, position);
            // Marking the item loaded means later binds of this item, for example after scrolling
            // back, leave its ad container untouched.
            collection.setLoaded(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM is treated as an ad row.
        if (viewType == CouponsPresenter.VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_cupons_item, parent, false);

            return new CouponListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_horoscape_ads, parent, false);

            return new AdBannerViewHolder(view);
        }
    }
}
