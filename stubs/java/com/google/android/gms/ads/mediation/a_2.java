// Stand-in for Google Mobile Ads' MediationAdConfiguration (called here as
// com.google.android.gms.ads.mediation.a_2): what a mediation adapter is given for one ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    protected final Context context;
    protected final String bidResponse;
    protected final Bundle serverParameters;
    protected final Bundle mediationExtras;
    protected final boolean isTesting;
    protected final Location location;
    protected final int taggedForChildDirected;
    protected final int taggedForUnderAge;
    protected final String maxAdContentRating;
    protected final String watermark;

    public a_2(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
               boolean isTesting, Location location, int taggedForChildDirected, int taggedForUnderAge,
               String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.taggedForChildDirected = taggedForChildDirected;
        this.taggedForUnderAge = taggedForUnderAge;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
