/*
 * Stand-in for the Momagic banner SDK's ad listener, under the shortened name the app's code uses
 * (g.o.a.a.c.a_2): a() skip enabled, a(String) failed, b() midpoint, c() first quartile, d()
 * finished, e() skip clicked, f() third quartile, onAdClicked(), onAdLoaded().
 */
package g.o.a.a.c;

public interface a_2 {
    void a();

    void a(String error);

    void b();

    void c();

    void d();

    void e();

    void f();

    void onAdClicked();

    void onAdLoaded();
}
