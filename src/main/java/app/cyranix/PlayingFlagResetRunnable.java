package app.cyranix;

/**
 * Runs after the secondary view animation and cancels the animation with the flag false.
 */
class PlayingFlagResetRunnable implements Runnable {

    final PlayingSecondaryViewAnimationListener task;

    PlayingFlagResetRunnable(final PlayingSecondaryViewAnimationListener secondaryViewAnimationListener) {
        task = secondaryViewAnimationListener;
    }

    @Override
    public void run() {
        task.activity.cancelAnimation(false);
    }
}
