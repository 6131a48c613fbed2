/*
 * Auto-fill receiver of EnterOtpCreatePasswordMiscallActivity, built like
 * EnterOtpSignUpSmsReceiver. It reacts only to SEND_MESSAGE broadcasts, keeps the first
 * space-separated word of a matching body in otpPrefix and shows it in otpEdit.
 */
package loginRegistration.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.keys.ParamKeys;
import utils.AppUtils;

/**
 * Fills the OTP field of the missed-call OTP screen from a matching SMS broadcast.
 */
class OtpSmsReceiver extends BroadcastReceiver {
    final EnterOtpCreatePasswordMiscallActivity activity;

    OtpSmsReceiver(EnterOtpCreatePasswordMiscallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("SEND_MESSAGE")) {
            String messageBody = intent.getStringExtra(ParamKeys.messageBodyKey);
            // A missing body is skipped, and only a body containing the marker text is used.
            if (messageBody != null && messageBody.contains("OneAD")) {
                // For example "5310 is your code" followed by the marker gives "5310"; the rest of
                // the body is dropped.
                activity.otpPrefix = messageBody.split(" ")[0];
                activity.otpEdit.setText(AppUtils.emptyIfNull(activity.otpPrefix));
            }
        }
    }
}
