// Stand-in for Google Mobile Ads' internal feature flag (called here as r4.fo): its default value.
package r4;

public class fo<T> {
    public final T a;

    public fo(T defaultValue) {
        this.a = defaultValue;
    }
}
