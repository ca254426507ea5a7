// Stand-in for Play Billing's time-out of an acknowledgement (called here as p2.x_2): tells the
// listener the service timed out.
package p2;

public final class x_2 implements Runnable {
    private final b_2 listener;

    public x_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p_2.m);
    }
}
