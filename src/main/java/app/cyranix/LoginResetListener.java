/*
 * On click, calls deviceHelper.playButtonClick() and dismisses the login activity's timeoutDialog.
 * It does nothing further.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

class LoginResetListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginResetListener(final LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        activity.deviceHelper.playButtonClick();
        AppPreferences.dismissDialog(activity.timeoutDialog);
    }
}
