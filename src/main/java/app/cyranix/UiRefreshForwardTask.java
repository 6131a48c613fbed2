/*
 * Runs on the UI thread for PlayingUiRefreshTask and calls resetCards on that task's activity.
 */
package app.cyranix;

class UiRefreshForwardTask implements Runnable {

    final PlayingUiRefreshTask task;

    UiRefreshForwardTask(PlayingUiRefreshTask playingUiRefreshTask) {
        this.task = playingUiRefreshTask;
    }

    @Override
    public void run() {
        this.task.activity.resetCards();
    }
}
