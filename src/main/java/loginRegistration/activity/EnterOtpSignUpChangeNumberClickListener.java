/*
 * Wired to the change-number control of EnterOtpSignUp, it leaves the screen exactly as the cancel
 * listener does, so the screen that started the OTP step decides what happens next.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Closes the OTP screen with RESULT_CANCELED, which the caller treats as abandoning the flow.
 */
class EnterOtpSignUpChangeNumberClickListener implements View.OnClickListener {
    final EnterOtpSignUp activity;

    EnterOtpSignUpChangeNumberClickListener(EnterOtpSignUp enterOtpSignUp) {
        this.activity = enterOtpSignUp;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The intent carries no extras, so the caller sees only the result code.
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
