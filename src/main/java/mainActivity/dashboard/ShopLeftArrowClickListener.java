/*
 * Steps the shop card's pager back one page when its left arrow is tapped. ShopPageChangeListener
 * decides when the arrow is visible.
 */
package mainActivity.dashboard;

import android.view.View;

import mainActivity.holder.ShopHolder;

/**
 * Moves the shop pager one page back.
 */
class ShopLeftArrowClickListener implements View.OnClickListener {
    final DashboardAdapter host;
    final ShopHolder holder;

    ShopLeftArrowClickListener(DashboardAdapter host, ShopHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int current = holder.shopPager.getCurrentItem();
        // On the first page the guard stops the tap from asking for page -1.
        if (current > 0) {
            holder.shopPager.setCurrentItem(current - 1);
        }
    }
}
