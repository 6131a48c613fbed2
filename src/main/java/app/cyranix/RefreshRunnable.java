package app.cyranix;

/**
 * UI-thread half of LeftSeatCardResetTask; it only resets the cards.
 */
class RefreshRunnable implements Runnable {

    final LeftSeatCardResetTask task;

    RefreshRunnable(final LeftSeatCardResetTask resetTask) {
        task = resetTask;
    }

    @Override
    public void run() {
        task.activity.resetCards();
    }
}
