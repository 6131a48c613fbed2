/*
 * Forgot-password link handler for PasswordVerifyDialog: closes the dialog and opens
 * ForgotPasswordNewActivity with forgotPassInternalKey set to true.
 */
package utils;

import android.content.Intent;
import android.view.View;

import app.net.keys.ParamKeys;
import loginRegistration.activity.ForgotPasswordNewActivity;

class ForgotPasswordClickListener implements View.OnClickListener {
    final PasswordVerifyDialog fragment;

    ForgotPasswordClickListener(PasswordVerifyDialog passwordVerifyDialog) {
        this.fragment = passwordVerifyDialog;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment has no activity to build the Intent from, so the click then does
        // nothing, not even dismissing.
        if (fragment.getActivity() != null) {
            fragment.getDialog().dismiss();
            Intent intent = new Intent(fragment.getActivity(), ForgotPasswordNewActivity.class);
            intent.putExtra(ParamKeys.forgotPassInternalKey, true);
            fragment.startActivity(intent);
        }
    }
}
