// Stand-in for Play services' ClientSettings (called here as
// com.google.android.gms.common.internal.b_2): the settings a client is built with. The stand-in
// signs in no account, so it holds nothing.
package com.google.android.gms.common.internal;

public final class b_2 {
}
