// Stand-in for Google Mobile Ads' internal client (called here as r4.sk), handed to r4.pk and r4.qk.
package r4;

public class sk {
}
