/*
 * Click handler that sets RESULT_OK before finishing, so the calling activity's onActivityResult
 * sees success even though nothing was paid.
 */
package telsatra.activity;

import android.app.Activity;
import android.view.View;

/**
 * Skip: the listing stays without an ad; RESULT_OK closes the create-business chain behind it.
 */
class AdverstingSkipClickListener implements View.OnClickListener {

    private final AdverstingActivity activity;

    AdverstingSkipClickListener(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
