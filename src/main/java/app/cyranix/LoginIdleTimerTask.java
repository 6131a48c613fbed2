/*
 * TimerTask that advances LoginActivity's static idle counter on each run. In production, once the
 * limit is passed, it cancels the static progressTimer and resets the counter before the reconnect
 * dialog is posted.
 */
package app.cyranix;

import java.util.TimerTask;

import cb.cyranix.utils.AppPreferences;

// Counts idle seconds; past the idle limit it stops the timer and asks the user to reconnect.
class LoginIdleTimerTask extends TimerTask
{
    final LoginActivity activity;

    LoginIdleTimerTask(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // elapsedSeconds is static, so the count carries across LoginActivity instances. This task
        // only ever increments it or sets it to 0.
        LoginActivity.elapsedSeconds++;
        // Fires only in production and only once the count exceeds the limit, so a limit of 60
        // triggers on tick 61.
        if (LoginActivity.elapsedSeconds > AppPreferences.getIdelTime() && AppPreferences.isProduction())
        {
            if (LoginActivity.progressTimer != null)
            {
                try
                {
                    // A failed cancel is only logged; the field is cleared and the counter reset
                    // either way, and the dialog goes to the UI thread.
                    LoginActivity.progressTimer.cancel();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                LoginActivity.progressTimer = null;
            }
            LoginActivity.elapsedSeconds = 0;
            // run executes on the Timer's thread, so the dialog has to go through runOnUiThread.
            // After the reset, a limit of 60 needs another 61 runs before a second dialog appears.
            activity.runOnUiThread(new LoginReconnectDialogTask(this));
        }
    }
}
