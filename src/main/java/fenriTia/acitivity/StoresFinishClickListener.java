/*
 * Back-arrow handler for StoresDetailsActivity: a tap finishes it, and its onDestroy then clears
 * the controller's adapter.
 */
package fenriTia.acitivity;

import android.view.View;

class StoresFinishClickListener implements android.view.View.OnClickListener {

    final StoresDetailsActivity activity;

    StoresFinishClickListener(StoresDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
