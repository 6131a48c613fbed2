package app.cyranix;

/**
 * UI-thread half of PlayingResetTask; it resets the cards.
 */
class PlayingRefreshRunnable2 implements Runnable {

    final PlayingResetTask task;

    PlayingRefreshRunnable2(final PlayingResetTask playingResetTask) {
        task = playingResetTask;
    }

    @Override
    public void run() {
        task.activity.resetCards();
    }
}
