/*
 * Connects to the in-app billing service, offers one in-app product whose identifier comes from
 * the "firebase_key" preference, and turns its purchase into the VIP flag in AdPreferences. The
 * constructor starts the connection; onBillingSetupFinished then requests SKU details, which
 * onSkuDetailsResponse stores in skuDetailsMap, and restores owned inapp purchases for
 * acknowledgement. launchPurchaseFlow reads that map, so it needs a successful details response
 * first; it then builds the buy request and starts ProxyBillingActivity. New purchases arrive in
 * onPurchasesUpdated and go through handlePurchases, which sets or clears the VIP flag before
 * acknowledging them. Errors go to the callback, which each use casts to BillingErrorListener.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.tl.job.resume.maker.biodatamaker.SplashActivity;

import app.resume.BillingErrorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import p2.k_2;
import p2.n_2;
import p2.p_2;
import p2.s_2;
import p2.u_2;
import p2.x_2;
import p2.z_2;

@SuppressLint("TimberArgCount")
public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {
  // Billing response codes
  private static final int SERVICE_DISCONNECTED = -1;
  private static final int OK = 0;
  private static final int USER_CANCELED = 1;
  private static final int SERVICE_UNAVAILABLE = 2;
  private static final int BILLING_UNAVAILABLE = 3;
  private static final int ITEM_UNAVAILABLE = 4;
  private static final int DEVELOPER_ERROR = 5;
  private static final int ERROR = 6;
  private static final int ITEM_ALREADY_OWNED = 7;
  // Purchase state value reported in the purchase JSON for a payment that is not yet completed
  private static final int PURCHASE_STATE_PENDING = 4;

  /**
   * Replaced wholesale by the restore query after setup; handlePurchases then appends every
   * incoming purchase to it without checking for duplicates.
   */
  public List<Purchase> purchases = new ArrayList<>();
  public BillingCallback callback;
  /**
   * Keyed by getSku(); it is cleared and refilled on each OK details response and read only by
   * launchPurchaseFlow.
   */
  public Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
  public BillingClient billingClient;
    /**
     * Static, so all instances share it and each new BillingManager overwrites it; it becomes
     * "VIP" when the VIP flag is already set, and null when the preference was never saved.
     */
    public static String  vipProductId ;
    public BillingManager(Context context, BillingCallback callback) {
        AdPreferences preferences = new AdPreferences(context);

        // A null value here later makes querySkuDetailsAsync throw "SKU must be set." once the
        // client is ready, because TextUtils.isEmpty(null) is true.
        vipProductId =preferences.getConfigString("firebase_key");

      this.callback = callback;
        // The client is given this object, which implements PurchasesUpdatedListener.
        BillingClientImpl client = new BillingClientImpl(null, context, this);
        billingClient = client;

      // The connection is started only when the client does not already report ready; setup then
      // completes in onBillingSetupFinished.
      if (!client.isReady()) {
      billingClient.startConnection(this);
     }
  }


  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    Log.e("billingManager : ", "onPurchasesUpdated");
    // A null result is reported with code 0, the same value as OK, so only the message
    // distinguishes it.
    if (billingResult == null) {
      ((BillingErrorListener) callback).onBillingError(0, "null BillingResult");
      return;
    }

    int responseCode = billingResult.responseCode;
    Log.e("billingManager  : ", "onPurchasesUpdated responseCode= %d debugMessage= %s " + responseCode + "--" + billingResult.debugMessage);
    // On OK the list must be non-null because its size is logged first; codes other than the three
    // listed, such as SERVICE_UNAVAILABLE, leave the switch with no callback.
    switch (responseCode) {
      case OK:
        Log.e("billingManager  : ", "purchases : %d %s" + list.size());
          handlePurchases( list);
        return;
      case USER_CANCELED:
        ((BillingErrorListener) callback).onBillingError(USER_CANCELED, "USER_CANCELED");
        return;
      // An already-owned item is only logged, and the VIP flag is left as it is.
      case ITEM_ALREADY_OWNED:
        Log.e("billingManager  : ", "onPurchasesUpdated: The user already owns this item : " + new Object[0]);
        return;
    }
  }

  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    Log.e("billingManager : ", "onBillingSetupFinished");
    int responseCode = billingResult.responseCode;
    String responseDebugMessage = billingResult.debugMessage;
    Log.e("billingManager  : ", "onBillingSetupFinished: %s %s " + responseCode + " __ " + responseDebugMessage);
    // On success the details request is issued first, then owned inapp purchases are queried
    // synchronously.
    if (responseCode == OK) {
      Log.e("INAPP : ", "onBillingInitialized");
      querySkuDetails();
      // A client that is not ready is only logged; the purchase query below still runs.
      if (!billingClient.isReady()) {
        Log.e("billingManager  : ", "queryPurchases: BillingClient is not ready : " +
                new Object[0]);
      }
      Log.e("billingManager  : ", "queryPurchases: SUBS " + new Object[0]);
      List<Purchase> result = billingClient.queryPurchases("inapp").getPurchasesList();
      if (result == null) {
        Log.e("billingManager  : ", "queryPurchases: null purchase list : " +
                 new Object[0]);
      } else {
        // The restored list replaces purchases and is acknowledged, but it never passes through
        // handlePurchases, so a restore alone does not change the VIP flag.
        purchases = result;
        Log.e("billingManager  : ", "alreadyPurchased %s : " +
                result.size());
        Log.e("INAPP : ", "onPurchaseHistoryRestored : Call");
        acknowledgePurchases(purchases);
      }
    } else {
      ((BillingErrorListener) callback).onBillingError(responseCode, responseDebugMessage);
    }
  }

    /**
     * Acknowledges each purchase whose JSON has "acknowledged" set to false; a missing key
     * defaults to true, so that purchase is skipped. A null list does nothing.
     */
    public final void acknowledgePurchases(List<Purchase> purchases) {
      if (purchases != null) {
        for (Purchase purchase : purchases) {
          if (!purchase.c.optBoolean("acknowledged", true)) {
            JSONObject jo = purchase.c;
            // Prefers "token" and falls back to "purchaseToken"; with neither key present the
            // value is an empty string, which takes the empty-token branch below.
            String token = jo.optString("token", jo.optString("purchaseToken"));
            Log.e("billingManager  : ", "acknowledgePurchase %s : ");
            BillingClient client = this.billingClient;
            if (token == null) {
              throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = token;
            PurchaseAcknowledgeListener listener = new PurchaseAcknowledgeListener(this);
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            BillingResult result;
            // The checks run in order: a client that is not ready gives p_2.l, an empty token
            // gives p_2.i, and a false clientImpl.l gives p_2.b.
            if (!clientImpl.isReady()) {
              result = p_2.l;
            } else if (TextUtils.isEmpty(params.purchaseToken)) {
              z4.a_2.b("BillingClient", "Please provide a valid purchase token.");
              result = p_2.i;
            } else if (!clientImpl.l) {
              result = p_2.b;
            } else {
              // When clientImpl.g, called with 30000L and an x_2 wrapping the listener, returns a
              // Future, the loop moves on without waiting; only a null return falls back to the
              // result of clientImpl.d().
              if (clientImpl.g(new p2.i_2(clientImpl, params, listener), 30000L, new x_2(listener)) != null) {
                continue;
              }
              result = clientImpl.d();
            }
            // Results decided here go straight to the listener, which only logs them.
            listener.onAcknowledgePurchaseResponse(result);
          }
        }
      }
    }




  @Override
  public void onBillingServiceDisconnected() {
    Log.e("billingManager : ", "onBillingServiceDisconnected");
    // Reconnects at once on every disconnect; each successful reconnect reruns the details query
    // and the purchase restore and acknowledgement.
    billingClient.startConnection(this);
  }

    private void handlePurchases(List<Purchase> purchases2) {
      // Every purchase is appended to purchases before its state is checked, pending ones
      // included.
      for(Purchase purchase: purchases2 ) {
          purchases.add(purchase);
          // A missing purchaseState defaults to 1, so only an explicit 4 counts as pending and is
          // skipped.
          if (purchase.c.optInt("purchaseState", 1) == PURCHASE_STATE_PENDING) {
              Log.e("INAPP : ", "onProductPurchased : pending " + purchase.c.optString("productId"));
              continue;
          }
          String productId = purchase.c.optString("productId");
          BillingErrorListener errorListener = (BillingErrorListener) callback;
          Log.e("INAPP : ", "onProductPurchased : " + productId);
          // A null vipProductId never matches. On a match the flag is set, a toast is shown,
          // SplashActivity is started, and finishAffinity closes the current task's activities
          // with the same affinity.
          if (productId.equals(vipProductId)) {
              errorListener.activity.adConfig.setVip(true);
              Toast.makeText(errorListener.activity, "Congratulations !!\nYou Can Now Vip member !!", Toast.LENGTH_SHORT).show();
              Intent intent = new Intent(errorListener.activity, SplashActivity.class);
              errorListener.activity.startActivity(intent);
              errorListener.activity.finishAffinity();
              continue;
          }
          // Any other product clears the flag, so within one list the last non-pending purchase
          // decides: [vip, other] ends false, and [other, vip] ends true.
          Toast.makeText(errorListener.activity, "Subcription error !!", Toast.LENGTH_SHORT).show();
          errorListener.activity.adConfig.setVip(false);
      }

        // The whole incoming list is acknowledged after the loop, pending purchases included;
        // acknowledgePurchases skips any purchase that is already acknowledged.
        acknowledgePurchases(purchases2);

    }

    /**
     * Builds the buy request for one product and starts the purchase screen, or hands a failure
     * BillingResult with a null list to the onPurchasesUpdated reached through clientImpl.d.q;
     * productId must already be in skuDetailsMap.
     */
    public  void launchPurchaseFlow(Activity activity, String productId) {
    BillingClient client = this.billingClient;
    // A product missing from the map adds null, which the loop below rejects with "SKU cannot be
    // null.".
    SkuDetails details = skuDetailsMap.get(productId);
    ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    skuDetailsList.add(details);
    if (skuDetailsList.isEmpty()) {
      throw new IllegalArgumentException("SkuDetails must be provided.");
    }
    int size = skuDetailsList.size();
    for (int i = 0; i < size; i++) {
      if (skuDetailsList.get(i) == null) {
        throw new IllegalArgumentException("SKU cannot be null.");
      }
    }
    // With several SKUs, each must share the first's type and c() value, unless either type is
    // play_pass_subs.
    if (skuDetailsList.size() > 1) {
      SkuDetails first = skuDetailsList.get(0);
      String firstType = first.getType();
      int typeCount = skuDetailsList.size();
      for (int i = 0; i < typeCount; i++) {
        SkuDetails other = skuDetailsList.get(i);
        if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !firstType.equals(other.getType())) {
          throw new IllegalArgumentException("SKUs should have the same type.");
        }
      }
      String firstPackage = first.c();
      int packageCount = skuDetailsList.size();
      for (int i = 0; i < packageCount; i++) {
        SkuDetails other = skuDetailsList.get(i);
        if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !firstPackage.equals(other.c())) {
          throw new IllegalArgumentException("All SKUs must have the same package name.");
        }
      }
    }
    BillingFlowParams flowParams = new BillingFlowParams();
    // Every other flow parameter is fixed to null, 0 or false, so hasSkuPackageName is the only
    // one that can trigger the extra-parameter check below.
    flowParams.hasSkuPackageName = !skuDetailsList.get(0).c().isEmpty();
    flowParams.accountId = null;
    flowParams.obfuscatedProfileId = null;
    flowParams.oldSku = null;
    flowParams.oldSkuPurchaseToken = null;
    flowParams.prorationMode = 0;
    flowParams.skuDetailsList = skuDetailsList;
    flowParams.vrPurchaseFlow = false;
    BillingClientImpl clientImpl = (BillingClientImpl) client;
    BillingResult result;
    if (!clientImpl.isReady()) {
      result = p_2.l;
    } else {
      ArrayList<SkuDetails> flowSkus = new ArrayList<>();
      flowSkus.addAll(flowParams.skuDetailsList);
      SkuDetails firstSku = flowSkus.get(0);
      String skuType = firstSku.getType();
      // A subs item needs clientImpl.h; otherwise the result is p_2.n.
      if (skuType.equals("subs") && !clientImpl.h) {
        z4.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
        result = p_2.n;
      } else {
        String skuToReplace = flowParams.oldSku;
        if (skuToReplace != null && !clientImpl.i) {
          z4.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
          result = p_2.o;
        } else if ((flowParams.vrPurchaseFlow || flowParams.accountId != null || flowParams.obfuscatedProfileId != null || flowParams.prorationMode != 0 || flowParams.hasSkuPackageName) && !clientImpl.k) {
          z4.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
          result = p_2.g;
        } else {
          // A single SKU always proceeds; several need clientImpl.p, otherwise the method falls
          // through to p_2.p below.
          if (flowSkus.size() <= 1 || clientImpl.p) {
            String skuNames = "";
            // Joins each SKU's string form with ", " for logging only: two SKUs A and B give "A,
            // B".
            for (int i = 0; i < flowSkus.size(); i++) {
              String prefix = String.valueOf(skuNames);
              String skuText = String.valueOf(flowSkus.get(i));
              skuNames = new StringBuilder(prefix.length() + skuText.length()).append(prefix).append(skuText).toString();
              if (i < flowSkus.size() - 1) {
                skuNames = String.valueOf(skuNames).concat(", ");
              }
            }
            int namesLength = String.valueOf(skuNames).length();
            // StringBuilder capacities here and in the later error logs are the literal lengths
            // plus the variable parts (28 + 13 = 41 here); they only presize the buffer and never
            // change the text.
            z4.a_2.a("BillingClient",
                    new StringBuilder(namesLength + 41 + skuType.length()).append("Constructing buy intent for ")
                    .append(skuNames).append(", item type: ").append(skuType).toString());
            Callable callable;
            // With clientImpl.k the request carries a Bundle of extras; without it a p2.i_2
            // callable is built with no extras.
            if (clientImpl.k) {
              boolean purchaseHistorySupported = clientImpl.l;
              boolean pendingPurchasesEnabled = clientImpl.q;
              String libraryVersion = clientImpl.b;
              Bundle extraParams = new Bundle();
              // The library version from clientImpl.b is always included; each later key is added
              // only when its value is set.
              extraParams.putString("playBillingLibraryVersion", libraryVersion);
              int prorationMode = flowParams.prorationMode;
              if (prorationMode != 0) {
                extraParams.putInt("prorationMode", prorationMode);
              }
              if (!TextUtils.isEmpty(flowParams.accountId)) {
                extraParams.putString("accountId", flowParams.accountId);
              }
              if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                extraParams.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
              }
              if (flowParams.vrPurchaseFlow) {
                extraParams.putBoolean("vr", true);
              }
              if (!TextUtils.isEmpty(flowParams.oldSku)) {
                extraParams.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{flowParams.oldSku})));
              }
              if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                extraParams.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
              }
              if (!TextUtils.isEmpty(null)) {
                extraParams.putString("oldSkuPurchaseId", null);
              }
              if (!TextUtils.isEmpty(null)) {
                extraParams.putString("paymentsPurchaseParams", null);
              }
              // enablePendingPurchases is sent only when clientImpl.l and clientImpl.q are both
              // true.
              if (purchaseHistorySupported && pendingPurchasesEnabled) {
                extraParams.putBoolean("enablePendingPurchases", true);
              }
              // skuDetailsTokens keeps only non-empty tokens, while the three offer lists get one
              // entry per SKU, empty or zero included, so their positions stay aligned with the
              // SKU order.
              ArrayList<String> skuDetailsTokens = new ArrayList<>();
              ArrayList<String> offerIdTokens = new ArrayList<>();
              ArrayList<String> offerIds = new ArrayList<>();
              ArrayList<Integer> offerTypes = new ArrayList<>();
              int skuCount = flowSkus.size();
              boolean hasOfferIdToken = false;
              boolean hasOfferId = false;
              boolean hasOfferType = false;
              for (int i = 0; i < skuCount; i++) {
                SkuDetails skuDetails = flowSkus.get(i);
                if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                  skuDetailsTokens.add(skuDetails.b.optString("skuDetailsToken"));
                }
                // offer_id_token comes from parsing skuDetails.a, while the other fields come from
                // skuDetails.b.
                String originalJson = skuDetails.a;
                String offerIdToken = "";
                try {
                  offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                } catch (JSONException ignored) {
                  // unparsable JSON leaves the token empty
                }
                String offerId = skuDetails.b.optString("offer_id");
                int offerType = skuDetails.b.optInt("offer_type");
                offerIdTokens.add(offerIdToken);
                // Each offer list is attached only if at least one entry is non-empty or non-zero;
                // for example, offer ids "" and "x" send ["", "x"].
                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                offerIds.add(offerId);
                hasOfferId |= !TextUtils.isEmpty(offerId);
                offerTypes.add(Integer.valueOf(offerType));
                hasOfferType |= offerType != 0;
              }
              if (!skuDetailsTokens.isEmpty()) {
                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
              }
              if (hasOfferIdToken) {
                // Offer id tokens need clientImpl.n; without it p_2.h is reported and the method
                // returns before any request is made.
                if (!clientImpl.n) {
                  BillingResult failure = p_2.h;
                  ((u_2) clientImpl.d.q).a.onPurchasesUpdated(failure, null);
                  return;
                }
                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
              }
              if (hasOfferId) {
                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
              }
              if (hasOfferType) {
                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
              }
              boolean hasPackageName;
              // hasPackageName feeds the API version choice below.
              if (!TextUtils.isEmpty(firstSku.c())) {
                extraParams.putString("skuPackageName", firstSku.c());
                hasPackageName = true;
              } else {
                hasPackageName = false;
              }
              if (!TextUtils.isEmpty(null)) {
                extraParams.putString("accountName", null);
              }
              // SKUs after the first are sent as parallel lists of ids and types; a single SKU
              // adds neither list.
              if (flowSkus.size() > 1) {
                ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(flowSkus.size() - 1);
                for (int i = 1; i < flowSkus.size(); i++) {
                  additionalSkus.add(flowSkus.get(i).getSku());
                  additionalSkuTypes.add(flowSkus.get(i).getType());
                }
                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
              }
              // A PROXY_PACKAGE extra on the calling activity's intent is forwarded with that
              // package's versionName, or with "package not found" when it is not installed.
              if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                extraParams.putString("proxyPackage", proxyPackage);
                try {
                  extraParams.putString("proxyPackageVersion",
                          clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                  extraParams.putString("proxyPackageVersion", "package not found");
                }
              }
              // Picks 15 when clientImpl.o is true and a package name was set, else 9 when
              // clientImpl.l is true, else 7 for a VR flow, else 6; for example, o false and l
              // true gives 9.
              int apiVersion = clientImpl.o && hasPackageName ? 15 : clientImpl.l ? 9 : flowParams.vrPurchaseFlow ? 7 : 6;
              callable = new z_2(clientImpl, apiVersion, firstSku, skuType, flowParams, extraParams);
            } else {
              // Without extras, the p2.i_2 variant chosen depends on whether a SKU is being
              // replaced.
              callable = skuToReplace != null ? new p2.i_2(clientImpl, flowParams, firstSku) : new p2.i_2(clientImpl, firstSku, skuType);
            }
            // The callable is submitted with 5000L and its Bundle awaited for at most 5000 ms,
            // which blocks the calling thread.
            Future future = clientImpl.g(callable, 5000L, null);
            try {
              Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
              int buyResponseCode = z4.a_2.d(response, "BillingClient");
              String buyDebugMessage = z4.a_2.e(response, "BillingClient");
              // A non-zero code from z4.a_2.d is combined with the text from z4.a_2.e into a
              // BillingResult passed to clientImpl.f, and no screen is started.
              if (buyResponseCode != 0) {
                z4.a_2.b("BillingClient",
                        new StringBuilder(52).append("Unable to buy item, Error response code: ")
                        .append(buyResponseCode).toString());
                BillingResult errorResult = new BillingResult();
                errorResult.responseCode = buyResponseCode;
                errorResult.debugMessage = buyDebugMessage;
                clientImpl.f(errorResult);
                return;
              }
              // On success the BUY_INTENT PendingIntent is forwarded to ProxyBillingActivity; the
              // purchase outcome arrives later, not through this method.
              Intent intent = new Intent(activity, ProxyBillingActivity.class);
              intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
              activity.startActivity(intent);
            } catch (TimeoutException | CancellationException e) {
              int namesLength2 = String.valueOf(skuNames).length();
              z4.a_2.b("BillingClient",
                      new StringBuilder(namesLength2 + 68)
                      .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                      .append("; try to reconnect").toString());
              BillingResult failure = p_2.m;
              ((u_2) clientImpl.d.q).a.onPurchasesUpdated(failure, null);
              return;
            } catch (Exception e) {
              int namesLength2 = String.valueOf(skuNames).length();
              z4.a_2.b("BillingClient",
                      new StringBuilder(namesLength2 + 69)
                      .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                      .append("; try to reconnect").toString());
              BillingResult failure = p_2.l;
              ((u_2) clientImpl.d.q).a.onPurchasesUpdated(failure, null);
              return;
            }
            BillingResult okResult = p_2.k;
            return;
          }
          z4.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
          result = p_2.p;
        }
      }
    }
    ((u_2) clientImpl.d.q).a.onPurchasesUpdated(result, null);
      }



    /**
     * Each use casts the callback to BillingErrorListener, and handlePurchases also reads its
     * activity and adConfig fields, so implementing only this interface is not enough.
     */
    public interface BillingCallback {
        void onBillingError(int errorCode, String message);
    }


    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
      int responseCode = billingResult.responseCode;
      String debugMessage = billingResult.debugMessage;
      switch (responseCode) {
        case OK:
          // The map is rebuilt from scratch on each OK response, and the list must be non-null
          // here.
          skuDetailsMap.clear();
          for (SkuDetails details : list) {
            skuDetailsMap.put(details.getSku(), details);
          }
          Log.e("billingManager  : ", "onSkuDetailsResponse: count %d : " +
                skuDetailsMap.size());
          break;
        // These codes go to the callback; any other code, such as ITEM_ALREADY_OWNED, is only
        // logged.
        case SERVICE_DISCONNECTED:
        case SERVICE_UNAVAILABLE:
        case BILLING_UNAVAILABLE:
        case ITEM_UNAVAILABLE:
        case DEVELOPER_ERROR:
        case ERROR:
        case USER_CANCELED:
          ((BillingErrorListener) callback).onBillingError(responseCode, debugMessage);
          break;
        default:
          Log.e("billingManager  : ", "onSkuDetailsResponse: " + responseCode + " " + debugMessage + "--" + new Object[0]);
      }
    }

    public void querySkuDetails() {
      Log.e("billingManager  : ", "querySkuDetails" +
              new Object[0]);
      ArrayList<String> skuList = new ArrayList<>();
      // Only the VIP product id is requested.
      skuList.add(vipProductId);

      skuList = new ArrayList<>(skuList);

      querySkuDetailsAsync(skuList, this);
    }

    /**
     * The SKU type is fixed to inapp. When client.g returns a Future, the response is left to the
     * submitted k_2; otherwise a result decided here goes synchronously to onSkuDetailsResponse
     * with a null list.
     */
    private void querySkuDetailsAsync(List<String> skuList, SkuDetailsResponseListener listener) {
      Log.e("billingManager  : ", "querySkuDetailsAsync" +
              new Object[0]);
      BillingClientImpl client = (BillingClientImpl) billingClient;
      BillingResult billingResult;
      // A client that is not ready yields p_2.l, which is passed straight to onSkuDetailsResponse.
      if (!client.isReady()) {
        billingResult = p_2.l;
      } else if (TextUtils.isEmpty("inapp")) {
        z4.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
        billingResult = p_2.f;
      } else {
        ArrayList<s_2> skuDetailsParamsList = new ArrayList<>();
        for (String sku : skuList) {
          // A null or empty SKU, such as a vipProductId that was never saved, throws before
          // anything is submitted.
          if (TextUtils.isEmpty(sku)) {
            throw new IllegalArgumentException("SKU must be set.");
          }
          skuDetailsParamsList.add(new s_2(sku));
        }

        Future<?> future = client.g(new k_2(client, "inapp", skuDetailsParamsList, listener), 30000L, new n_2(listener));
        if (future != null) return;
        billingResult = client.d();
      }
      onSkuDetailsResponse(billingResult, null);
    }



}
