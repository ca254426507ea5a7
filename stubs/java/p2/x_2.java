// Stand-in for Play Billing's time-out of an acknowledgement (called here as p2.x_2): tells the
// listener the service timed out.
package p2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class x_2 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public x_2(AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(p_2.m);
    }
}
