/*
 * Sets RESULT_OK before finish, so the result is in place when the activity returns to its caller.
 */
package utils;

import android.app.Activity;
import android.view.View;

/**
 * The close image of the Adgebra screen: ends it like back does, with RESULT_OK.
 */
final class CloseAdListener implements View.OnClickListener {
    final AdgebraAdActivity activity;

    CloseAdListener(AdgebraAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
