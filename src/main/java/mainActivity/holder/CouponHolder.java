/*
 * Holds the coupon card's pager and its see-all link, looked up once so binding code can set the
 * pager's adapter and the link's handler.
 */
package mainActivity.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Coupon card: a pager of coupons and its see-all link.
 */
public class CouponHolder extends RecyclerView.ViewHolder {
    public ViewPager couponPager;
    public TextView seeAllText;

    public CouponHolder(View itemView) {
        super(itemView);
        // A missing id leaves the pager null until first use.
        couponPager = itemView.findViewById(R.id.vp_coupons);
        seeAllText = itemView.findViewById(R.id.tv_coupon_see_all);
    }
}
