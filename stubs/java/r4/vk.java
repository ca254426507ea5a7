// Stand-in for Google Mobile Ads' internal client singleton (called here as r4.vk): d.c reads the
// feature flags.
package r4;

public class vk {
    public static final vk d = new vk();

    public final jo c = new jo();
}
