/*
 * Each time the timer fires, posts a HideViewRunnable to the activity's UI thread, because Timer
 * threads must not touch views.
 */
package app.cyranix;

import java.util.TimerTask;

class PlayingTimerTask extends TimerTask {

    final PlayingActivity activity;

    PlayingTimerTask(final PlayingActivity playingActivity) {
        super();
        activity = playingActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HideViewRunnable(this));
    }
}
