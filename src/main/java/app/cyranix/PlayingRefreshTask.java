/*
 * Keeps only its owner and reads owner.activity.sessionManager each time it runs, so whichever
 * manager is current gets shown.
 */
package app.cyranix;

/**
 * Calls sessionManager.show when posted by its PlayingUiPostRunnable.
 */
class PlayingRefreshTask implements Runnable {
    final PlayingUiPostRunnable owner;

    PlayingRefreshTask(PlayingUiPostRunnable playingUiPostRunnable) {
        this.owner = playingUiPostRunnable;
    }

    public void run() {
        this.owner.activity.sessionManager.show();
    }
}
