/*
 * SafeRunnable task that seeks owner's native decoder to position, decoding into owner's buffer,
 * then signals mGifDrawable's invalidation handler; owner and drawable are separate arguments.
 */
package pl.droidsonroids.gif;

class SeekToTimeTask extends SafeRunnable {
  final GifDrawable owner;

  final int position;

  SeekToTimeTask(GifDrawable owner, GifDrawable drawable, int position) {
    super(drawable);
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void doWork() {
    // Passes this task's stored position and the owner's buffer to its native handle.
    this.owner.mNativeInfoHandle.seekToTime(this.position, this.owner.mBuffer);
    // Message what -1 at uptime 0 is already due, so the handler processes it without waiting for
    // a delay.
    this.mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
  }
}
