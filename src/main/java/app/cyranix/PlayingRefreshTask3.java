package app.cyranix;

/**
 * Background task that hands card resetting to the UI thread.
 */
class PlayingRefreshTask3 implements Runnable {

    final PlayingActivity activity;

    PlayingRefreshTask3(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }


    @Override
    public void run() {
        activity.runOnUiThread(new RefreshRunnable(this));

    }
}
