/*
 * Runnable that does no work on its own thread; it only passes a RefreshRunnable, built with this
 * task, to runOnUiThread.
 */
package app.cyranix;

/**
 * Background task that hands card resetting to the UI thread.
 */
class LeftSeatCardResetTask implements Runnable {

    final PlayingActivity activity;

    LeftSeatCardResetTask(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }


    @Override
    public void run() {
        activity.runOnUiThread(new RefreshRunnable(this));

    }
}
