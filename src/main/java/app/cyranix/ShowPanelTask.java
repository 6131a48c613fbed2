/*
 * Posts a ShowPanelRunnable to the activity's UI thread, so the panel can be shown from a
 * background thread.
 */
package app.cyranix;

class ShowPanelTask implements Runnable {

    final PlayingActivity activity;

    ShowPanelTask(final PlayingActivity playingActivity) {
        activity = playingActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ShowPanelRunnable(this));
    }
}
