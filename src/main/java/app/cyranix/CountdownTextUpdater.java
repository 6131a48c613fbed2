package app.cyranix;

import android.view.View;

// Sets the label to "New <name> starts in <roundNumber> Seconds".
// Cancels the timer and hides the label once the count drops below zero.
class CountdownTextUpdater implements Runnable {
    final CountdownTask task;

    CountdownTextUpdater(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Once the count goes negative the timer stops, so no later tick can decrement it again.
        if (task.activity.roundNumber < 0) {
            if (task.activity.countdownTimer != null) {
                task.activity.countdownTimer.cancel();
                task.activity.countdownTimer = null;
            }
            task.activity.centerTextOne.setVisibility(View.GONE);
        }
        // This runs even after hiding, so the hidden label still gets a negative number, e.g.
        // "starts in -1 Seconds".
        task.activity.centerTextOne.setText("New " + task.newGameName + " starts in " + task.activity.roundNumber + " Seconds");
    }
}
