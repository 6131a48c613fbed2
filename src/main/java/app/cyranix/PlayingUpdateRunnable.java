/*
 * Resets the cards of the activity reached through the PlayingUiRunnable it was built with.
 */
package app.cyranix;

class PlayingUpdateRunnable implements Runnable {

    final PlayingUiRunnable task;

    PlayingUpdateRunnable(final PlayingUiRunnable playingUiRunnable) {
        task = playingUiRunnable;
    }

    @Override
    public void run() {
        task.activity.resetCards();
    }
}
