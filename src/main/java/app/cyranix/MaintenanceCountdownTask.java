/*
 * Holds the per-tick work for the maintenance countdown. It shares remainingSeconds and
 * countdownTimer with the Maintenance activity and hands each label update to UpInTimeUpdater on
 * the UI thread.
 */
package app.cyranix;

import android.content.Intent;

import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppPreferences;
import com.application.onead.R;

import java.util.TimerTask;

// Decrements the counter; when it reaches zero, cancels the timer, marks the
// app as not running and returns the player to the Login screen.
class MaintenanceCountdownTask extends TimerTask {
    final Maintenance activity;

    MaintenanceCountdownTask(Maintenance maintenance) {
        this.activity = maintenance;
    }

    @Override
    public void run() {
        activity.remainingSeconds--;
        // The test uses <= rather than ==, so a counter that starts at 0 or below still ends the
        // countdown on the first tick.
        if (activity.remainingSeconds <= 0) {
            if (activity.countdownTimer != null) {
                activity.countdownTimer.cancel();
                activity.countdownTimer = null;
            }
            AppPreferences.setIsAppisRunning(false);
            // The socket is disconnected before Login starts, and the flags clear the existing
            // task so Login opens as the new root.
            SocketManager.disconnectSocket();
            Intent login = new Intent(activity, LoginActivity.class);
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(login);
            activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        }
        // This runs on every tick, including the last one, so the label shows 00:00 when the count
        // reaches 0.
        activity.runOnUiThread(new UpInTimeUpdater(this));
    }
}
