/*
 * Registered by EnterOtpSignUp to auto-fill the code. It reacts only to broadcasts with the action
 * SEND_MESSAGE, takes a code from a matching message body, stores it in pendingKey and puts it
 * into otpEditText; other actions are ignored.
 */
package loginRegistration.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.keys.ParamKeys;
import utils.AppUtils;

/**
 * Fills the OTP field from a "SEND_MESSAGE" broadcast whose body contains "SampleApp".
 */
class EnterOtpSignUpSmsReceiver extends BroadcastReceiver {
    final EnterOtpSignUp activity;

    EnterOtpSignUpSmsReceiver(EnterOtpSignUp enterOtpSignUp) {
        this.activity = enterOtpSignUp;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // getAction can return null, so the null check comes before equals.
        if (action != null && action.equals("SEND_MESSAGE")) {
            String message = intent.getStringExtra(ParamKeys.messageBodyKey);
            // message may be null if the extra is missing, and contains would then throw.
            if (message.contains("SampleApp")) {
                // The OTP is taken as the first space-separated token of the body. For example
                // "4821 is your SampleApp code" yields "4821".
                activity.pendingKey = message.split(" ")[0];
                // A body that starts with a space gives an empty first token, so the field is set
                // to empty text instead of a code.
                activity.otpEditText.setText(AppUtils.emptyIfNull(activity.pendingKey));
            }
        }
    }
}
