/*
 * Handles a click on a coupon row in CouponAdapter. It captures the row's model at bind time, and
 * on click sends the model's fields to the adapter's CouponSelectListener.
 */
package app.offers.adapters;

import android.view.View;

import fenriTia.response.catSubcatCouponsResponse.BaseResponseModel;

class CouponBannerClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final BaseResponseModel model;

    CouponBannerClickListener(CouponAdapter couponAdapter, BaseResponseModel baseResponseModel) {
        adapter = couponAdapter;
        model = baseResponseModel;
    }

    @Override
    public void onClick(View view) {
        // A click on a row bound to a null model is ignored.
        if (model == null) {
            return;
        }

        // Each field falls back to an empty string when the model returns null, so the listener
        // never receives a null argument.
        String logo = model.getStoreLogo() != null ? model.getStoreLogo() : "";
        String title = model.getTitle() != null ? model.getTitle() : "";
        String descr = model.getDescription() != null ? model.getDescription() : "";
        String storeName = model.getStoreName() != null ? model.getStoreName() : "";
        String coupon = model.getCoupon() != null ? model.getCoupon() : "";
        String affLink = model.getAffLink() != null ? model.getAffLink() : "";
        String type = model.getType() != null ? model.getType() : "";
        String discount = model.getDiscount() != null ? model.getDiscount() : "";

        // The values are passed in the order the interface declares its parameters.
        adapter.listener.onCouponSelected(logo,
                title,
                descr,
                storeName,
                coupon,
                affLink,
                type,
                discount);
    }
}
