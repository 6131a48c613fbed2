/*
 * Opens the forgot-password flow from the login screen: it first calls openOtpScreen with the
 * forgot-password event and login source, then starts ForgotPasswordNewActivity for a result under
 * waitingRequestCode.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import app.net.keys.ParamKeys;
import utils.CallingSource;
import utils.EventNames;

class ForgotPasswordClickListener implements View.OnClickListener {
    final NewLoginActivity activity;

    ForgotPasswordClickListener(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openOtpScreen(EventNames.forgotPassword, CallingSource.login);
        Intent intent = new Intent(this.activity, ForgotPasswordNewActivity.class);
        // forgotPassInternalKey is set to false here, while MissCallResponseCallback forwards
        // isFromLogin under the same key.
        intent.putExtra(ParamKeys.forgotPassInternalKey, false);
        this.activity.startActivityForResult(intent, this.activity.waitingRequestCode);
    }
}
