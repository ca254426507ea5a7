// Stand-in for Google Play services' ObjectWrapper: wraps an object to hand it to a service; the
// stand-in's settings manager takes nothing from it.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T wrapped) {
    }
}
