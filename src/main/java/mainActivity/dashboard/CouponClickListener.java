/*
 * Click handler for one page of a CouponPagerAdapter. It copies the coupon at its position into an
 * Intent, starts OfferDetailActivity, and then notifies the adapter's listener if one is set.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import fenriTia.acitivity.OfferDetailActivity;

class CouponClickListener implements View.OnClickListener {
    final CouponPagerAdapter adapter;
    final int position;

    CouponClickListener(final CouponPagerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The coupon is looked up when the click happens, not when the listener is built, so every
        // extra reflects the adapter's coupons list at the moment of the tap.
        Intent intent = new Intent(adapter.context, OfferDetailActivity.class);
        intent.putExtra("image", adapter.coupons.get(position).getStoreLogo());
        intent.putExtra("title", adapter.coupons.get(position).getTitle());
        intent.putExtra("desc", adapter.coupons.get(position).getDescription());
        intent.putExtra("storeName", adapter.coupons.get(position).getStoreName());
        intent.putExtra("copyCodeValue", adapter.coupons.get(position).getCoupon());
        intent.putExtra("link", adapter.coupons.get(position).getAffLink());
        intent.putExtra("type", adapter.coupons.get(position).getType());
        intent.putExtra("discount", adapter.coupons.get(position).getDiscount());

        adapter.context.startActivity(intent);
        // The listener is optional and is called only after the detail screen has been requested.
        if (adapter.listener != null) {
            adapter.listener.onHoroscopeClick("", "", "");
        }
    }
}
