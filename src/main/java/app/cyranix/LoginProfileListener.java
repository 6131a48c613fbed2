/*
 * On click, calls deviceHelper.playButtonClick(), dismisses the login activity's rejoinDialog and
 * shows lifecycleHelper. It then asks EventReporter to join the table for the user id captured
 * when the listener was built.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;
import cyranix.sdk.EventReporter;

class LoginProfileListener implements View.OnClickListener {

    final LoginActivity activity;
    final String userId;

    LoginProfileListener(final LoginActivity loginActivity, final String userId) {
        activity = loginActivity;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        activity.deviceHelper.playButtonClick();
        AppPreferences.dismissDialog(activity.rejoinDialog);
        activity.lifecycleHelper.show();
        EventReporter.joinTable(userId);
    }
}
