// Stand-in for Play Billing's time-out of a product details query (called here as p2.n_2): tells
// the listener the service timed out.
package p2;

public final class n_2 implements Runnable {
    private final h_2 listener;

    public n_2(h_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.f(p_2.m, null);
    }
}
