/*
 * Links photo-strip taps to the profile pager. The tapped photo's position becomes the pager's
 * current page, so both must use the same ordering.
 */
package mainActivity.dashboard;

import mainActivity.holder.ProfileHolder;

class PageSelectedListener implements PhotoAdapter.OnPhotoClickListener {
    final DashboardAdapter parent;
    final ProfileHolder pager;

    PageSelectedListener(DashboardAdapter parent, ProfileHolder pager) {
        this.parent = parent;
        this.pager = pager;
    }

    @Override
    public void onPhotoClick(int position) {
        // An out-of-range position is passed straight to the pager unchecked.
        pager.profilePager.setCurrentItem(position);
    }
}
