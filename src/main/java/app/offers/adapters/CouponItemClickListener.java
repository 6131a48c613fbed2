/*
 * Handles a click on a coupon row in CouponListAdapter. It captures the row's item at bind time,
 * and on click sends the item's store logo, title, description, store name, coupon, affLink, type
 * and discount to the adapter's listener.
 */
package app.offers.adapters;

import android.view.View;

import fenriTia.response.cuponResponseModel.ResponseCollection;

class CouponItemClickListener implements View.OnClickListener {
    final CouponListAdapter adapter;
    final ResponseCollection collection;

    CouponItemClickListener(CouponListAdapter couponListAdapter, ResponseCollection responseCollection) {
        adapter = couponListAdapter;
        collection = responseCollection;
    }

    @Override
    public void onClick(View view) {
        // A click on a row bound to a null item does nothing.
        if (collection == null) {
            return;
        }

        // Each null field becomes an empty string, so the listener gets no nulls even when the
        // server omits a field.
        String logo = collection.getStoreLogo() != null ? collection.getStoreLogo() : "";
        String title = collection.getTitle() != null ? collection.getTitle() : "";
        String descr = collection.getDescription() != null ? collection.getDescription() : "";
        String storeName = collection.getStoreName() != null ? collection.getStoreName() : "";
        String coupon = collection.getCoupon() != null ? collection.getCoupon() : "";
        String affLink = collection.getAffLink() != null ? collection.getAffLink() : "";
        String type = collection.getType() != null ? collection.getType() : "";
        String discount = collection.getDiscount() != null ? collection.getDiscount() : "";

        // The argument order follows the CouponSelectListener declaration.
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
