/*
 * Hands a PlayingResetRunnable built with this task to the activity's runOnUiThread, so the reset
 * can be triggered from any thread.
 */
package app.cyranix;

class PlayingResetTask implements Runnable {

    final PlayingActivity activity;

    PlayingResetTask(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlayingResetRunnable(this));
    }
}
