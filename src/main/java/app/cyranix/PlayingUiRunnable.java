/*
 * Lets this runnable be scheduled from any thread while PlayingUpdateRunnable still runs on the
 * activity's UI thread.
 */
package app.cyranix;

class PlayingUiRunnable implements Runnable {
    final PlayingActivity activity;

    PlayingUiRunnable(PlayingActivity owner) {
        activity = owner;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingUpdateRunnable(this));
    }
}
