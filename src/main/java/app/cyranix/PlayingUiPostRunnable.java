/*
 * When run, hands a PlayingRefreshTask built from this runnable to the UI thread.
 */
package app.cyranix;

class PlayingUiPostRunnable implements Runnable{

    final PlayingActivity activity;
    PlayingUiPostRunnable(PlayingActivity activity){this.activity=activity;}
    @Override
    public void run() {
        activity.runOnUiThread(new PlayingRefreshTask(this));
    }
}
