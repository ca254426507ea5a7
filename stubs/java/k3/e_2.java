// Stand-in for Google Mobile Ads' AdRequest (called here as k3.e_2) and its Builder (e_2.a_2).
package k3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
