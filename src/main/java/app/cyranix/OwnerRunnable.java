/*
 * Switches to the activity's UI thread and runs a ResizeRunnable there, which reaches the activity
 * back through this object.
 */
package app.cyranix;

class OwnerRunnable implements Runnable {
    final AnimationEndListener owner;

    OwnerRunnable(AnimationEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.runOnUiThread(new ResizeRunnable(this));
    }
}
