// Stand-in for Google Mobile Ads' MobileAdsSettingManager (called here as
// com.google.android.gms.internal.ads.c0_2, one instance from a()): b is its lock, c(context) makes
// the settings manager c, d and e tell initializing and initialized, f is the request
// configuration, g the fallback status, b() the SDK version.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

import r4.dw;
import r4.hv0;

public class c0_2 {
    private static c0_2 instance;

    public final Object b = new Object();
    public a_2 c;
    public boolean d;
    public boolean e;
    public RequestConfiguration f = new RequestConfiguration(-1, -1, null, new ArrayList<String>());
    public hv0 g;

    public static synchronized c0_2 a() {
        if (instance == null) {
            instance = new c0_2();
        }
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new a_2();
        }
    }

    public String b() {
        return "21.0.0";
    }

    /**
     * The settings manager: R0 takes the adapter creator (the stand-in mediates nothing), b()
     * initializes the SDK, e2 takes the app id and a wrapped object.
     */
    public class a_2 {
        public void R0(dw adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
            synchronized (c0_2.this.b) {
                e = true;
                d = false;
            }
        }

        public void e2(String appId, ObjectWrapper<?> wrapped) throws RemoteException {
        }
    }
}
