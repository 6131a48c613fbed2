package app.cyranix;

/**
 * UI-thread half of PlayingRefreshTask3; it only resets the cards.
 */
class RefreshRunnable implements Runnable {

    final PlayingRefreshTask3 task;

    RefreshRunnable(final PlayingRefreshTask3 refreshTask3) {
        task = refreshTask3;
    }

    @Override
    public void run() {
        task.activity.resetCards();
    }
}
