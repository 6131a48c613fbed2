package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

/** Dismisses the version dialog and continues the login steps. */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Reached from the version dialog, which offers no way around it; login goes on through
        // the same delayed step as when no update is needed.
        AppPreferences.dismissDialog(activity.versionDialog);
        activity.startDelayedStep();
    }
}
