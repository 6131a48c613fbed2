/*
 * Timer tick that counts idle ticks in the static DashBoard.tickCount. Past
 * AppPreferences.getIdelTime() in production, it cancels and clears the shared timer, resets the
 * count and posts ReconnectDialogTask to the UI thread.
 */
package app.cyranix;

import java.util.TimerTask;

import cb.cyranix.utils.AppPreferences;

class IdleTimerTask extends TimerTask {

    final DashBoard dashBoard;

    IdleTimerTask(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    @Override
    public void run() {
        DashBoard.tickCount++;
        if (DashBoard.tickCount > AppPreferences.getIdelTime() && AppPreferences.isProduction()) {
            if (DashBoard.timer != null) {
                try {
                    DashBoard.timer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DashBoard.timer = null;
            }
            DashBoard.tickCount = 0;
            this.dashBoard.runOnUiThread(new ReconnectDialogTask(this));
        }
    }
}
