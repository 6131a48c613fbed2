package pl.droidsonroids.gif;

class b_2 extends SafeRunnable {
  final GifDrawable b;

  b_2(GifDrawable owner, GifDrawable drawable) {
    super(drawable);
    this.b = owner;
  }

  @Override
  public void doWork() {
    // Restarts the drawable only when its native handle resets.
    if (this.b.mNativeInfoHandle.reset())
      this.b.start();
  }
}
