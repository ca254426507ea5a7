// Stand-in for Google Mobile Ads' internal request converter (called here as r4.dk, its one
// instance dk.a): a(context, request) gives the request as the ad service takes it.
package r4;

import android.content.Context;

public class dk {
    public static final dk a = new dk();

    public dn a(Context context, dn request) {
        return request;
    }
}
