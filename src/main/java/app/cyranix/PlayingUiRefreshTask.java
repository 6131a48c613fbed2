/*
 * Posts a UiRefreshForwardTask to the activity's UI thread, where resetCards is called.
 */
package app.cyranix;

class PlayingUiRefreshTask implements Runnable {

    final PlayingActivity activity;

    PlayingUiRefreshTask(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new UiRefreshForwardTask(this));
    }
}
