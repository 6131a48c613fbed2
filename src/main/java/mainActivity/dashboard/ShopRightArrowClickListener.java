/*
 * Advances the shop pager one page when the right arrow is tapped.
 */
package mainActivity.dashboard;

import android.view.View;

import mainActivity.holder.ShopHolder;

/**
 * Moves the shop pager one page on.
 */
class ShopRightArrowClickListener implements View.OnClickListener {
    final DashboardAdapter host;
    final ShopHolder holder;

    ShopRightArrowClickListener(DashboardAdapter host, ShopHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // ViewPager clamps an index past its last page, so a tap on the last page leaves the pager
        // there.
        holder.shopPager.setCurrentItem(holder.shopPager.getCurrentItem() + 1);
    }
}
