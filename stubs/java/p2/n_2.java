// Stand-in for Play Billing's time-out of a product details query (called here as p2.n_2): tells
// the listener the service timed out.
package p2;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class n_2 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public n_2(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(p_2.m, null);
    }
}
