package pl.droidsonroids.gif;

class c_2 extends SafeRunnable {
  final GifDrawable c;

  final int b;

  c_2(GifDrawable owner, GifDrawable drawable, int index) {
    super(drawable);
    this.c = owner;
    this.b = index;
  }

  @Override
  public void doWork() {
    // Passes this task's stored index and the owner's buffer to its native handle.
    this.c.mNativeInfoHandle.seekToTime(this.b, this.c.mBuffer);
    // Message what -1 at uptime 0 is already due, so the handler processes it without waiting for
    // a delay.
    this.mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
  }
}
