/*
 * Reports tab position 2 to the adapter's item callback on every click, whatever view was clicked.
 */
package mainActivity.dashboard;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    TabTwoClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.itemCallback.onPositionClick(2);
    }
}
