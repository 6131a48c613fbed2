package help.activity;

import android.support.v4.view.ViewPager;

/**
 * Writes the shown page index back into HelpActivity.currentPage, which onBackPressed reads.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HelpActivity activity;

    PageChangeListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    // Remembers the page that is now shown
    @Override
    public void onPageSelected(int i) {
        activity.currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
