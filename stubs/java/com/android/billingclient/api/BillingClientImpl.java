// Stand-in for Play Billing's BillingClientImpl and the Play Store behind it. It answers unpaid:
// setup OK, no owned purchase, details for each asked product, and a buy that ends USER_CANCELED.
// Only ownForTest(sku), a test's own call, makes a product owned for an application: its queries
// then return it and its connected clients' purchases listeners receive it.
// Calls do no I/O, so they run at once on the caller's thread; listeners are told later on the main
// thread.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.billingclient.api.BillingResult;
import p2.p_2;
import p2.u_2;

public final class BillingClientImpl extends BillingClient {
    /** For each application, its owned purchases by sku, as purchase JSON text. */
    private static final Map<Context, Map<String, String>> ownedByApp = new WeakHashMap<>();
    private static final List<WeakReference<BillingClientImpl>> connectedClients = new ArrayList<>();

    public final String b;
    public final BroadcastManager d;
    public final Context e;
    // Features of the Play Store, known once connected: subscriptions (h), subscription updates (i),
    // extra buy params (k), acknowledgement (l), offer id tokens (n), package-name buys (o),
    // multi-item buys (p).
    public boolean h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean o;
    public boolean p;
    /** Pending purchases are enabled, as the library requires. */
    public final boolean q = true;
    /** 0 disconnected, 1 connecting, 2 connected. */
    private int state;

    public BillingClientImpl(String libraryVersion, Context context, PurchasesUpdatedListener listener) {
        this.b = libraryVersion != null ? libraryVersion : "3.0.3";
        this.e = context.getApplicationContext();
        this.d = new BroadcastManager(new u_2(listener));
    }

    @Override
    public boolean isReady() {
        return state == 2;
    }

    /** Only "inapp" products can be owned here; not connected, the list is null. */
    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(null);
        }
        List<Purchase> purchases = new ArrayList<>();
        Map<String, String> owned = owned(e);
        if ("inapp".equals(skuType)) {
            synchronized (owned) {
                for (String json : owned.values()) {
                    purchases.add(purchase(json));
                }
            }
        }
        return new Purchase.PurchasesResult(purchases);
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (!isReady()) {
            state = 1;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    h = i = k = l = n = o = p = true;
                    state = 2;
                    synchronized (connectedClients) {
                        connectedClients.add(new WeakReference<>(BillingClientImpl.this));
                    }
                }
                listener.onBillingSetupFinished(p_2.k);
            }
        });
    }

    /** The result of a call that could not start. */
    public BillingResult d() {
        if (state == 0) {
            return p_2.l;
        }
        BillingResult result = new BillingResult();
        result.responseCode = 6;
        result.debugMessage = "An internal error occurred.";
        return result;
    }

    /** Tells this client's purchases listener of a flow that ended with the result and no purchase. */
    public void f(final BillingResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((u_2) d.q).a.onPurchasesUpdated(result, null);
            }
        });
    }

    public Future<?> g(Callable<?> call, long timeoutMillis, Runnable onTimeout) {
        FutureTask<?> task = new FutureTask<>(call);
        task.run();
        return task;
    }

    /** The store's buy intent answer: 7 when the sku is owned, else 1 (no payment here). */
    public Bundle buy(String sku) {
        Bundle response = new Bundle();
        Map<String, String> owned = owned(e);
        synchronized (owned) {
            if (owned.containsKey(sku)) {
                response.putInt("RESPONSE_CODE", 7);
                response.putString("DEBUG_MESSAGE", "Item is already owned.");
                return response;
            }
        }
        response.putInt("RESPONSE_CODE", 1);
        response.putString("DEBUG_MESSAGE", "The billing stand-in takes no payment.");
        return response;
    }

    /** Marks the owned purchase with this token acknowledged; 8 (not owned) when none has it. */
    public BillingResult acknowledge(String token) {
        Map<String, String> owned = owned(e);
        synchronized (owned) {
            for (Map.Entry<String, String> entry : owned.entrySet()) {
                try {
                    JSONObject json = new JSONObject(entry.getValue());
                    if (token.equals(json.optString("purchaseToken"))) {
                        entry.setValue(json.put("acknowledged", true).toString());
                        return p_2.k;
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        BillingResult result = new BillingResult();
        result.responseCode = 8;
        result.debugMessage = "Item is not owned by the user.";
        return result;
    }

    /**
     * A test's own call: the sku is bought and owned for the context's application; its connected
     * clients are told OK with it.
     */
    public static void ownForTest(Context context, String sku) {
        Context app = context.getApplicationContext();
        Map<String, String> owned = owned(app);
        String json;
        try {
            json = new JSONObject().put("productId", sku).put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("acknowledged", false).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (owned) {
            owned.put(sku, json);
        }
        notifyClients(app, p_2.k, Collections.singletonList(purchase(json)));
    }

    /** Tells the purchases listener of each connected client of the application, later on the main thread. */
    static void notifyClients(final Context app, final BillingResult result, final List<Purchase> purchases) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<BillingClientImpl> clients = new ArrayList<>();
                synchronized (connectedClients) {
                    for (Iterator<WeakReference<BillingClientImpl>> it = connectedClients.iterator(); it.hasNext(); ) {
                        BillingClientImpl client = it.next().get();
                        if (client == null) {
                            it.remove();
                        } else if (client.e == app) {
                            clients.add(client);
                        }
                    }
                }
                for (BillingClientImpl client : clients) {
                    ((u_2) client.d.q).a.onPurchasesUpdated(result, purchases == null ? null : new ArrayList<>(purchases));
                }
            }
        });
    }

    private static Map<String, String> owned(Context app) {
        synchronized (ownedByApp) {
            Map<String, String> owned = ownedByApp.get(app);
            if (owned == null) {
                owned = new LinkedHashMap<>();
                ownedByApp.put(app, owned);
            }
            return owned;
        }
    }

    private static Purchase purchase(String json) {
        try {
            return new Purchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stand-in for the library's broadcast manager: holds the purchases-updated receiver (q). */
    public static final class BroadcastManager {
        public final Object q;

        BroadcastManager(u_2 receiver) {
            this.q = receiver;
        }
    }
}
