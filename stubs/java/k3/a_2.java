// Stand-in for Google Mobile Ads' AdError (called here as k3.a_2): an error's code, message and
// domain.
package k3;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b + ", Domain: " + c;
    }
}
