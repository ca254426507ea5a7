// Stand-in for Play services' Preconditions under its short name (called here as
// com.google.android.gms.common.internal.d_2): j(obj, msg) is Preconditions.checkNotNull.
package com.google.android.gms.common.internal;

public final class d_2 {
    private d_2() {
    }

    public static <T> T j(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
