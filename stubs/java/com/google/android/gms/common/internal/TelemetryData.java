// Stand-in for Play services' TelemetryData: the telemetry api version and the logged method
// invocations, parcelable so it can cross the telemetry service's binder.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The method invocations are plain strings written after the version int. Play services'
 * TelemetryData instead holds MethodInvocation objects in a safe-parcel layout.
 */
public final class TelemetryData implements Parcelable {
    public final int apiVersion;
    public final List<String> methodInvocations;

    public TelemetryData(int apiVersion, List<String> methodInvocations) {
        this.apiVersion = apiVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apiVersion);
        dest.writeStringList(methodInvocations);
    }

    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel source) {
            int apiVersion = source.readInt();
            List<String> methodInvocations = new ArrayList<>();
            source.readStringList(methodInvocations);
            return new TelemetryData(apiVersion, methodInvocations);
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };
}
