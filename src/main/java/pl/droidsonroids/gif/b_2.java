package pl.droidsonroids.gif;

class b_2 extends p_2 {
  final d_2 b;

  b_2(d_2 owner, d_2 drawable) {
    super(drawable);
    this.b = owner;
  }

  @Override
  public void a() {
    // Restarts the drawable only when the check on g passes.
    if (this.b.g.d())
      this.b.start();
  }
}
