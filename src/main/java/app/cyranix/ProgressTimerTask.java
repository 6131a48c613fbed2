/*
 * Each Timer tick advances a 0-to-500 progress scale by progressStep; at 500 it stops
 * countdownTimer2, turns off highlighting and runs runPlayingUiTask.
 */
package app.cyranix;

import cb.cyranix.utils.SquareProgressView;

import java.util.TimerTask;

import cyranix.sdk.SocketManager;

class ProgressTimerTask extends TimerTask {

    final PlayingActivity activity;
    final int index;
    final SquareProgressView progressView;


    ProgressTimerTask(PlayingActivity activity, int index,
                      SquareProgressView progressView) {
        this.activity = activity;
        this.index = index;
        this.progressView = progressView;
    }

    @Override
    public void run() {
        activity.elapsedSeconds += activity.progressStep;

        if (activity.elapsedSeconds >= 500) {
            if (activity.countdownTimer2 != null) {
                activity.countdownTimer2.cancel();
                activity.countdownTimer2.purge();
                activity.countdownTimer2 = null;
                activity.highlightEnabled = false;
            }
            activity.runPlayingUiTask();
        }
        activity.progressCounter++;

        // Time left is dealDelay scaled by the unfilled share: with dealDelay 30000 and
        // elapsedSeconds 420, 30000 - 420*30000/500 = 4800 ms, under 10000. playLastTen then runs
        // if seating is closed, the socket is up, highlighting is on and it is not already
        // playing.
        if ((activity.dealDelay - (float) (activity.elapsedSeconds * activity.dealDelay) / 500) < 10 * 1000 && !PlayingActivity.canSeat &&
                SocketManager.isSocketConnected() && activity.highlightEnabled && !activity.gameController.isLastTenPlaying()) {
            activity.gameController.playLastTen();
        }
        // View changes are posted to the UI thread because this runs on the Timer thread.
        activity.runOnUiThread(new ProgressLayoutUpdater(this));
    }
}
