/*
 * Reports position 1 to the adapter's item callback each time the photo pager fires its page
 * action.
 */
package mainActivity.dashboard;

class TabOneSelectedListener implements PhotoPagerAdapter.PhotoPagerListener {
    final DashboardAdapter parent;

    TabOneSelectedListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onPageAction() {
        parent.itemCallback.onPositionClick(1);
    }
}
