/*
 * Cancels the activity's countdown if one is running, then hides the overlay and re-enables the
 * player's actions. Nulling the timer makes a repeated run do nothing, and any exception is only
 * logged.
 */
package app.cyranix;

import android.view.View;

class PlayingTimerCanceller implements Runnable {
    final PlayingActivity activity;

    PlayingTimerCanceller(PlayingActivity owner) {
        this.activity = owner;
    }

    @Override
    public void run() {
        try {
            if (this.activity.countDownTimer != null) {
                this.activity.countDownTimer.cancel();
                this.activity.countDownTimer = null;
                this.activity.overlayLayout.setVisibility(View.GONE);
                this.activity.setActionsEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
