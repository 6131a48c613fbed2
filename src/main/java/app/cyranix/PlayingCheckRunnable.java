/*
 * Plays the trick-collect animation with argument 1 when the app is in the foreground; otherwise
 * resets the trick views without animating.
 */
package app.cyranix;

class PlayingCheckRunnable implements Runnable{

    final PlayingMessageHandler owner;
    PlayingCheckRunnable(PlayingMessageHandler owner){this.owner=owner;}
    @Override
    public void run() {
        if (owner.activity.isAppInForeground()) {
            owner.activity.animateTrickCollect(1);
        } else {
            owner.activity.resetTrickViews();
        }
    }
}
