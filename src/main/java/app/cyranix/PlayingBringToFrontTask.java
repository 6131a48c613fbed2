/*
 * Raises the activity's centerCardImage to the top of its parent's drawing order.
 */
package app.cyranix;

class PlayingBringToFrontTask implements Runnable {

    final PlayingActivity activity;

    PlayingBringToFrontTask(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void run() {
        this.activity.centerCardImage.bringToFront();
    }
}
