// Stand-in for Google Mobile Ads' AdListener (called here as k3.b_2): told when an ad is clicked
// (r) and when it failed to load (c).
package k3;

public abstract class b_2 {
    public void r() {
    }

    public void c(k_2 loadAdError) {
    }
}
