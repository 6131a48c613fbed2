/*
 * Closes the OTP screen: a click sets RESULT_CANCELED with an empty Intent and finishes
 * EnterOtpCreatePassword, so the caller's onActivityResult sees a cancel.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class EnterOtpCloseClickListener implements View.OnClickListener {
    final EnterOtpCreatePassword activity;

    EnterOtpCloseClickListener(EnterOtpCreatePassword enterOtpCreatePassword) {
        this.activity = enterOtpCreatePassword;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        this.activity.setResult(Activity.RESULT_CANCELED, intent);
        this.activity.finish();
    }
}
