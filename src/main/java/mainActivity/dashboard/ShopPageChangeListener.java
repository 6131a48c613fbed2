/*
 * Keeps the shop card's arrow buttons in step with the pager. On each page selection it compares
 * the new position with the first page and with the last index of the pager's adapter.
 */
package mainActivity.dashboard;

import android.support.v4.view.ViewPager;
import android.view.View;

import mainActivity.holder.ShopHolder;

/**
 * Shows the left arrow except on the first page and the right arrow except on the last.
 */
class ShopPageChangeListener implements ViewPager.OnPageChangeListener {
    final DashboardAdapter host;
    final ShopHolder holder;

    ShopPageChangeListener(DashboardAdapter host, ShopHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With no adapter, last is 0, so the right arrow hides. With 5 pages, last is 4, so
        // selecting position 4 hides it and position 3 shows it.
        int last = holder.shopPager.getAdapter() == null ? 0 : holder.shopPager.getAdapter().getCount() - 1;
        holder.leftArrow.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        holder.rightArrow.setVisibility(position < last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
