// Stand-in for Play services' ClientSettings: the settings a client is built with. The stand-in
// signs in no account, so it holds nothing.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
