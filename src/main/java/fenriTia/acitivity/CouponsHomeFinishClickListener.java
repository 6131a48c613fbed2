/*
 * Back-arrow handler for CuponsDealsHomeActivity: a tap finishes it, and its onDestroy then
 * releases the banner ads and the presenter.
 */
package fenriTia.acitivity;

import android.view.View;

class CouponsHomeFinishClickListener implements android.view.View.OnClickListener {

    final CuponsDealsHomeActivity activity;

    CouponsHomeFinishClickListener(CuponsDealsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
