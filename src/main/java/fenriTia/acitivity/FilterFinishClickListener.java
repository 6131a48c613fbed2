/*
 * Close-icon handler for FilleterActivity: a tap finishes it, and its onDestroy then destroys the
 * banner ads.
 */
package fenriTia.acitivity;

import android.view.View;

class FilterFinishClickListener implements android.view.View.OnClickListener {

    final FilleterActivity activity;

    FilterFinishClickListener(FilleterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
