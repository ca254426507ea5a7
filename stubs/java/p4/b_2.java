// Stand-in for Google Play services' ObjectWrapper (called here as p4.b_2): wraps an object to hand
// it to a service; the stand-in's settings manager takes nothing from it.
package p4;

public class b_2<T> {
    public b_2(T wrapped) {
    }
}
