/*
 * Checks the broadcast action first, then whether the message text contains a fixed marker. Only
 * when both match is the message's first word stored on the password activity and written into the
 * OTP field.
 */
package loginRegistration.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.keys.ParamKeys;
import utils.AppUtils;

/**
 * Fills the OTP field from a matching SMS broadcast.
 */
class EnterOtpCreatePasswordSmsReceiver extends BroadcastReceiver {
    final EnterOtpCreatePassword password;
    EnterOtpCreatePasswordSmsReceiver(EnterOtpCreatePassword password) { this.password = password; }

    @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action is ignored.
        if (action != null && action.equals("SEND_MESSAGE")) {
            String messageBody = intent.getStringExtra(ParamKeys.messageBodyKey);
            // Throws a NullPointerException if the extra is missing.
            if (messageBody.contains("OneAD")) {
                // Takes the first space-separated word as the OTP, so it must lead the message.
                password.otpPrefix = messageBody.split(" ")[0];
                // For a message that starts with a space the first element of the split is an
                // empty string, so the field is set to empty.
                password.otpEdit.setText(AppUtils.emptyIfNull(password.otpPrefix));
            }
        }
    }
}
