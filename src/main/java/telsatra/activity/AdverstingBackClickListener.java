/*
 * Click handler that finishes the advertising activity directly; since setResult is never called,
 * the caller receives RESULT_CANCELED.
 */
package telsatra.activity;

import android.view.View;

/**
 * Back arrow of the advertising screen: closes it without a result.
 */
class AdverstingBackClickListener implements View.OnClickListener {

    private final AdverstingActivity activity;

    AdverstingBackClickListener(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
