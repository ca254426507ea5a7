package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import r4.eq;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {

    /**
     * Only the first ten arguments are passed to the superclass, in the order they arrive.
     */
    public e_2(Context context, String s, Bundle bundle, Bundle bundle2, boolean z, Location location,
               int i, int i2, String s2, String s3, eq eqVar) {
        super(context, s, bundle, bundle2, z, location, i, i2, s2, s3);
    }

}
