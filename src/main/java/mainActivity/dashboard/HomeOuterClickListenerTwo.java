/*
 * Forwards every click on its view to the adapter's onNewsSecondClick callback and ignores the
 * view passed in.
 */
package mainActivity.dashboard;

import android.view.View;

class HomeOuterClickListenerTwo implements View.OnClickListener {
    final DashboardAdapter parent;

    HomeOuterClickListenerTwo(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.callbacks.onNewsSecondClick();
    }
}
