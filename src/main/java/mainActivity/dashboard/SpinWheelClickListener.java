/*
 * Routes a tap on the spin card to the adapter's callbacks through onPhotoAlbumClick.
 */
package mainActivity.dashboard;

import android.view.View;

/**
 * Opens the lucky wheel from the spin card.
 */
class SpinWheelClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    SpinWheelClickListener(DashboardAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Shared with SpinSmallClickListener, so both cards reach one handler.
        host.callbacks.onPhotoAlbumClick();
    }
}
