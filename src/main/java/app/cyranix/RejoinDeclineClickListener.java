/*
 * Dismissal goes through AppPreferences.dismissDialog with rejoinDialog, then
 * deviceHelper.playButtonClick runs. Nothing else in the activity changes.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;

/**
 * Closes the rejoin dialog on the login screen without joining a table.
 */
class RejoinDeclineClickListener implements View.OnClickListener {

    final LoginActivity activity;

    RejoinDeclineClickListener(final LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view) {

        AppPreferences.dismissDialog(activity.rejoinDialog);
        activity.deviceHelper.playButtonClick();
    }
}
