/*
 * Click handler for the exit button of the no-internet dialog; it reaches the login activity
 * through LoginActivity.ConnectionDialogs.
 */
package app.cyranix;

import android.view.View;

import com.application.onead.R;

// Closes the no-internet dialog and exits the app.
class ExitAppClickListener implements View.OnClickListener {
    final LoginActivity.ConnectionDialogs connectionDialogs;

    ExitAppClickListener(LoginActivity.ConnectionDialogs connectionDialogs) {
        this.connectionDialogs = connectionDialogs;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish so it does not outlive its activity's window.
        connectionDialogs.activity.noInternetDialog.dismiss();
        connectionDialogs.activity.finish();
        connectionDialogs.activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        // Kills the current process, so the whole app stops instead of only this screen closing.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
