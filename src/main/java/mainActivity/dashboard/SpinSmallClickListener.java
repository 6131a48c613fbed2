/*
 * Routes a tap on the small spin card to the adapter's callbacks through onPhotoAlbumClick.
 */
package mainActivity.dashboard;

import android.view.View;

/**
 * Opens the lucky wheel from the small spin card.
 */
class SpinSmallClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    SpinSmallClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // SpinWheelClickListener calls this same method.
        host.callbacks.onPhotoAlbumClick();
    }
}
