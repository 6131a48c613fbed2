/*
 * Forwards every click to the adapter's onHoroscopeClick callback with no arguments, whatever view
 * was clicked.
 */
package mainActivity.dashboard;

import android.view.View;

class ShopActionClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    ShopActionClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.callbacks.onHoroscopeClick();
    }
}
