// Stand-in for Google Mobile Ads' MediationAdConfiguration: what a mediation adapter is given for
// one ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
               boolean isTesting, Location location, int taggedForChildDirected, int taggedForUnderAge,
               String maxAdContentRating, String watermark) {
    }
}
