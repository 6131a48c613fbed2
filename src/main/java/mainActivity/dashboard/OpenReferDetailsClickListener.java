/*
 * Forwards every click to the adapter's onMoreClick callback and ignores which view was clicked.
 */
package mainActivity.dashboard;

import android.view.View;

class OpenReferDetailsClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    OpenReferDetailsClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.callbacks.onMoreClick();
    }
}
