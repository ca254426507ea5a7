// Stand-in for Google Mobile Ads' internal native ad options (called here as r4.eq), a parameter
// type of the mediation configuration.
package r4;

public class eq {
}
