package pl.droidsonroids.gif;

class c_2 extends p_2 {
  final d_2 c;

  final int b;

  c_2(d_2 owner, d_2 drawable, int index) {
    super(drawable);
    this.c = owner;
    this.b = index;
  }

  @Override
  public void a() {
    // Passes this task's stored index and the owner's f to g.
    this.c.g.a(this.b, this.c.f);
    // Message what -1 at uptime 0 is already due, so the handler processes it without waiting for
    // a delay.
    this.a.m.sendEmptyMessageAtTime(-1, 0L);
  }
}
