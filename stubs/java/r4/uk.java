// Stand-in for Google Mobile Ads' internal client holder (called here as r4.uk): f.b is the client.
package r4;

public class uk {
    public static final uk f = new uk();

    public final sk b = new sk();
}
