/*
 * SafeRunnable task acting on owner, which comes from a separate constructor argument than the
 * drawable passed to super.
 */
package pl.droidsonroids.gif;

class ResetTask extends SafeRunnable {
  final GifDrawable owner;

  ResetTask(GifDrawable owner, GifDrawable drawable) {
    super(drawable);
    this.owner = owner;
  }

  @Override
  public void doWork() {
    // Restarts the drawable only when its native handle resets.
    if (this.owner.mNativeInfoHandle.reset())
      this.owner.start();
  }
}
