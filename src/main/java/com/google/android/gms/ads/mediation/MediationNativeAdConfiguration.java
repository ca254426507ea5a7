/*
 * Carries the settings for a mediated native ad request. The constructor hands the context, bid
 * response, parameter bundles, test flag, location, targeting tags, content rating and watermark
 * to MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import r4.eq;

/**
 * Every parameter in this class is treated as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {

    /**
     * Only the first ten arguments are passed to the superclass, in the order they arrive.
     */
    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters,
               Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirected,
               int taggedForUnderAge, String maxAdContentRating, String watermark, eq nativeAdOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, taggedForChildDirected,
                taggedForUnderAge, maxAdContentRating, watermark);
    }

}
