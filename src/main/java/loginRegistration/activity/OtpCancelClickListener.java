/*
 * Cancel handler for EnterOtpCreatePasswordMiscallActivity: it returns RESULT_CANCELED with an
 * empty intent and finishes, so the calling activity sees a cancel.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OtpCancelClickListener implements View.OnClickListener {

    final EnterOtpCreatePasswordMiscallActivity activity;

    OtpCancelClickListener(EnterOtpCreatePasswordMiscallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent cancelIntent = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, cancelIntent);
        activity.finish();
    }
}
