/*
 * Reports tab position 1 to the adapter's item callback on every click, whatever view was clicked.
 */
package mainActivity.dashboard;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    TabOneClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.itemCallback.onPositionClick(1);
    }
}
