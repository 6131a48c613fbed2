/*
 * Moves to the UI thread, where ResizeAndHideRunnable resets the center card; it reaches the
 * activity through its listener owner.
 */
package app.cyranix;

// Runs ResizeAndHideRunnable on the UI thread.
class PostResizeRunnable implements Runnable {
    final PlayingAnimationListener owner;
    PostResizeRunnable(PlayingAnimationListener owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new ResizeAndHideRunnable(this));
    }
}
