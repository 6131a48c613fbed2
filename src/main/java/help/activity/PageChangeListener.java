/*
 * Keeps HelpActivity.currentPage in step with the ViewPager by writing each selected position into
 * it, and ignores scroll progress and scroll state events.
 */
package help.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HelpActivity activity;

    PageChangeListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Remembers the page that is now shown
    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
