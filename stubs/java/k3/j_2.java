// Stand-in for Google Mobile Ads' FullScreenContentCallback (called here as k3.j_2): a full-screen
// ad was dismissed (a), failed to show (b), made an impression (c), was shown (d).
package k3;

public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
