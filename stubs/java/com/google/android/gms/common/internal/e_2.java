// Stand-in for Play services' TelemetryData (called here as
// com.google.android.gms.common.internal.e_2): the telemetry api version (a) and the logged method
// invocations (b), parcelable so it can cross the telemetry service's binder.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class e_2 implements Parcelable {
    public final int a;
    public final List<String> b;

    public e_2(int apiVersion, List<String> methodInvocations) {
        this.a = apiVersion;
        this.b = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b);
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel source) {
            int apiVersion = source.readInt();
            List<String> methodInvocations = new ArrayList<>();
            source.readStringList(methodInvocations);
            return new e_2(apiVersion, methodInvocations);
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
}
