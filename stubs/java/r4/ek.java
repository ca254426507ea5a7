// Stand-in for Google Mobile Ads' internal ad size (called here as r4.ek); v() is the app-open ad's
// size.
package r4;

public class ek {
    public static ek v() {
        return new ek();
    }
}
