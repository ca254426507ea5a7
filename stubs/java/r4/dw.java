// Stand-in for Google Mobile Ads' internal mediation adapter creator (called here as r4.dw); the
// stand-in mediates nothing.
package r4;

public class dw {
}
