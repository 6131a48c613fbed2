/*
 * Adapts the coupon list to a ViewPager. Each page is inflated on demand, filled from its Coupon,
 * added to the container and returned as its own key, then removed when the pager drops it.
 * Tapping a page hands this adapter and the page index to CouponClickListener.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.news2.LockScreenAdapter;

import com.application.onead.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import mainActivity.coupons.Coupon;

/**
 * Pages of the dashboard coupon card: store logo, title and discount; a tap opens the offer.
 */
public class CouponPagerAdapter extends PagerAdapter {
    final Context context;
    /**
     * getCount reads this list live, so after changing it the owner must call
     * notifyDataSetChanged, as PagerAdapter requires.
     */
    final List<Coupon> coupons;
    LockScreenAdapter.ItemActionListener listener;

    public CouponPagerAdapter(Context context, List<Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_coupon, container, false);
        Coupon coupon = coupons.get(position);
        ((TextView) view.findViewById(R.id.tv_coupon_title)).setText(coupon.getTitle());
        ((TextView) view.findViewById(R.id.tv_coupon_discount)).setText(coupon.getDiscount());
        // A null or empty logo skips loading, so the image keeps its layout default.
        if (coupon.getStoreLogo() != null && !coupon.getStoreLogo().isEmpty()) {
            Picasso.with(context).load(coupon.getStoreLogo()).into((ImageView) view.findViewById(R.id.iv_coupon_logo));
        }
        view.setOnClickListener(new CouponClickListener(this, position));
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
