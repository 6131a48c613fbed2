/*
 * Timer task for the new-game countdown. A TimerTask runs on the Timer's background thread, so the
 * label change goes to CountdownTextUpdater through runOnUiThread, along with the game name.
 */
package app.cyranix;

import java.util.TimerTask;

// Decrements roundNumber and posts a UI update.
class CountdownTask extends TimerTask {
    final PlayingActivity activity;
    final String newGameName;

    CountdownTask(PlayingActivity activity, String newGameName) {
        this.activity = activity;
        this.newGameName = newGameName;
    }

    @Override
    public void run() {
        activity.roundNumber--;
        activity.runOnUiThread(new CountdownTextUpdater(this));
    }
}
