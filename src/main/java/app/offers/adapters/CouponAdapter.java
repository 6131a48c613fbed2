/*
 * Binds a RecyclerView of coupon and deal rows in which some entries are banner-ad slots.
 * getItemViewType marks an entry as a banner when its title is "BannerAds", ignoring case, and
 * onCreateViewHolder inflates the banner or coupon layout for that type. onBindViewHolder either
 * fills the coupon text and logo or starts a BannerAdLoader with the entry's id. Taps on a coupon
 * row go through CouponBannerClickListener to the CouponSelectListener, and the owner calls
 * destroy() to release the ad loader.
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

import fenriTia.response.catSubcatCouponsResponse.BaseResponseModel;

import utils.AppUtils;
import utils.BannerAdLoader;

public class CouponAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the loader created by the most recent banner bind, since each bind replaces it.
     */
    private BannerAdLoader adLoader;
    private Context context;
    private List<BaseResponseModel> coupons;
    /**
     * Package-private so CouponBannerClickListener can call it.
     */
    CouponSelectListener listener;
    private final int viewTypeNormal = 1;
    /**
     * These are the values returned by getItemViewType; onCreateViewHolder gives the banner layout
     * to every type other than viewTypeNormal.
     */
    private final int viewTypeBanner = 3;

    public interface CouponSelectListener {
        void onCouponSelected(String logo, String title, String descr, String storeName, String coupon, String affLink, String type, String discount);
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout bannerLayout;

        public BannerViewHolder(View itemView) {
            super(itemView);

            bannerLayout = (LinearLayout) itemView.findViewById(R.id.banner_layout);
        }
    }

    private class CouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout clickLayout;
        private ImageView couponImage;
        private TextView copyCodeButton;
        private TextView discountText;
        private TextView titleText;
        private TextView typeText;

        private CouponViewHolder(View itemView) {
            super(itemView);

            typeText = (TextView) itemView.findViewById(R.id.txtCuponType);
            discountText = (TextView) itemView.findViewById(R.id.txtCuponDiscount);
            titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            copyCodeButton = (TextView) itemView.findViewById(R.id.txtCopyCode);
            clickLayout = (LinearLayout) itemView.findViewById(R.id.ll_cupons_click);
            couponImage = (ImageView) itemView.findViewById(R.id.cupon_image);
        }
    }

    public CouponAdapter(Context context, List<BaseResponseModel> coupons, CouponSelectListener listener) {
        this.coupons = coupons;
        this.context = context;
        this.listener = listener;
    }

    private void loadBannerAd(BannerViewHolder holder, String id) {
        adLoader = new BannerAdLoader();
        // The entry's id must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException for null or non-numeric text.
        adLoader.loadSpot(holder.bannerLayout, Integer.valueOf(id), context);
    }

    public void destroy() {
        // Only the loader held in adLoader is destroyed, and if no banner has been bound yet this
        // does nothing.
        if (adLoader != null) {
            adLoader.destroyAds();
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry or an entry with a null title is treated as a normal row.
        if (coupons.get(position) != null &&
                "BannerAds".equalsIgnoreCase(coupons.get(position).getTitle())) {
            return viewTypeBanner;
        } else {
            return viewTypeNormal;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CouponViewHolder) {
            CouponViewHolder holder = (CouponViewHolder) viewHolder;
            final BaseResponseModel model = coupons.get(position);
            holder.typeText.setText(AppUtils.emptyIfNull(coupons.get(position).getType()));
            holder.discountText.setText(AppUtils.emptyIfNull(coupons.get(position).getDiscount()));
            holder.titleText.setText(AppUtils.emptyIfNull(coupons.get(position).getTitle()));
            // A new listener holding this entry is set on every bind, replacing the one left from
            // the holder's previous entry.
            holder.clickLayout.setOnClickListener(new CouponBannerClickListener(this, model));

            // A type of "coupon" in any case labels the button as copy code, and any other
            // non-empty type labels it as view deal. With an empty or null type, the button keeps
            // whatever text it already had.
            if (!TextUtils.isEmpty(model.getType())) {
                if (model.getType().equalsIgnoreCase("coupon")) {
                    holder.copyCodeButton.setText(context.getResources().getString(R.string.copy_code));
                } else {
                    holder.copyCodeButton.setText(context.getResources().getString(R.string.view_deal));
                }
            }

            // An empty logo URL is turned into null because Picasso rejects an empty path. A null
            // path starts no download and cancels any pending load into this recycled view.
            Picasso.with(context).load(TextUtils.isEmpty(model.getStoreLogo()) ? null : model.getStoreLogo()).into(holder.couponImage);
        } else if (viewHolder instanceof BannerViewHolder) {
            // Each bind of a banner holder starts a new ad load for the entry's id.
            loadBannerAd((BannerViewHolder) viewHolder, coupons.get(position).getId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only viewTypeNormal gets the coupon layout; every other value falls through to the
        // banner layout.
        if (viewType == viewTypeNormal) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_cupons_item, parent, false);

            return new CouponViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);

            return new BannerViewHolder(view);
        }
    }
}
