package app.cyranix;

/**
 * Posted to the UI thread by PlayingUiPoster; cancels the animation with the flag false.
 */
class PlayingFlagResetRunnable implements Runnable {

    final PlayingUiPoster task;

    PlayingFlagResetRunnable(final PlayingUiPoster poster) {
        task = poster;
    }

    @Override
    public void run() {
        task.activity.clearAnimations();
    }
}
