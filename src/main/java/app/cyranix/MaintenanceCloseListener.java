/*
 * Calls prefs.playButtonClick, closes the maintenance screen with the transition animation and
 * records in AppPreferences that the app is no longer running.
 */
package app.cyranix;

import android.view.View;

import cb.cyranix.utils.AppPreferences;
import com.application.onead.R;

// Handles the close button on the maintenance screen.
class MaintenanceCloseListener implements View.OnClickListener {
    final Maintenance activity;

    MaintenanceCloseListener(Maintenance maintenance) {
        this.activity = maintenance;
    }

    @Override
    public void onClick(View view) {
        activity.prefs.playButtonClick();
        activity.finish();
        activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        AppPreferences.setIsAppisRunning(false);
        activity.finish();
    }
}
