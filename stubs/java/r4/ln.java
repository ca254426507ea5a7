// Stand-in for Google Mobile Ads' internal native ad loader settings (called here as r4.ln): the ad
// unit and the listeners. A new one names none, so a loader made from it loads nothing.
package r4;

public class ln {
    String adUnitId;
    ly nativeListener;
    wj adListener;
}
