/*
 * Reaches the activity through the task's activity field, so it resets the cards of whichever
 * PlayingActivity that PlayingResetTask was built with.
 */
package app.cyranix;

/**
 * UI-thread half of PlayingResetTask; it resets the cards.
 */
class PlayingResetRunnable implements Runnable {

    final PlayingResetTask task;

    PlayingResetRunnable(final PlayingResetTask playingResetTask) {
        task = playingResetTask;
    }

    @Override
    public void run() {
        task.activity.resetCards();
    }
}
