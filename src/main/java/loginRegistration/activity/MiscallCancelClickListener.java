/*
 * Click handler that backs out of EnterOtpCreatePasswordMiscallActivity: it sets RESULT_CANCELED
 * with an empty intent and finishes, so the activity that started it receives a cancel.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MiscallCancelClickListener implements View.OnClickListener {

    final EnterOtpCreatePasswordMiscallActivity activity;

    MiscallCancelClickListener(EnterOtpCreatePasswordMiscallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent cancelIntent = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, cancelIntent);
        activity.finish();
    }
}
