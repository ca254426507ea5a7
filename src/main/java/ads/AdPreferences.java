/*
 * Persists ad unit identifiers, a VIP flag and an interstitial counter in two private
 * SharedPreferences files: "demo" holds the configuration and the flag, and "Count" holds the
 * counter. Writes go through editors created once in the constructor and are committed with
 * apply(). Both preference handles are static, so the most recently built instance decides which
 * Context they come from. The static isVip() works only after at least one instance exists. Once
 * the VIP flag is true, getConfigString answers "VIP" for every key in place of the stored value.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences store for the ad configuration, the VIP flag and the interstitial ad counter.
 */
public class AdPreferences {

    // ── Preference keys ──
    public static final String KEY_BANNER_ID       = "banner";
    public static final String KEY_INTERSTITIAL_ID  = "interstrial";
    public static final String KEY_NATIVE_ID        = "native";
    public static final String KEY_IRON_APP_ID      = "g_app_id";
    public static final String KEY_REWARD_ID        = "gl_native_key";
    public static final String KEY_FB_BANNER_ID     = "fb_banner";
    public static final String KEY_FB_SCRATCH_ID    = "fb_interstrial";
    public static final String KEY_IS_VIP           = "isvip";
    public static final String KEY_ADS_STATUS       = "ads_status";

    private static final String PREF_DEMO           = "demo";
    private static final String PREF_COUNT          = "Count";

    /**
     * Static and reassigned by every constructor call; until the first instance is built it is
     * null, and isVip() and getConfigString then throw NullPointerException.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences countPrefs;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor countEditor;

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences(PREF_DEMO, Context.MODE_PRIVATE);
        editor = prefs.edit();
        countPrefs = context.getSharedPreferences(PREF_COUNT, Context.MODE_PRIVATE);
        countEditor = countPrefs.edit();
    }

    // ── Remote Ad IDs ──
    public void saveAdConfig(String appId, String banner, String interstitial,
                             String glNativeKey, String fbBanner,
                             String fbInterstitial, String nativeKey,
                             String moreAppId, String firebaseKey,
                             String openAds) {
        editor.putString(KEY_BANNER_ID, banner);
        editor.putString(KEY_INTERSTITIAL_ID, interstitial);
        editor.putString(KEY_REWARD_ID, glNativeKey);
        editor.putString(KEY_IRON_APP_ID, appId);
        editor.putString(KEY_FB_BANNER_ID, fbBanner);
        editor.putString(KEY_FB_SCRATCH_ID, fbInterstitial);
        editor.putString(KEY_NATIVE_ID, nativeKey);
        editor.putString("more_app_id", moreAppId);
        // The firebaseKey argument lands under "firebase_key", which BillingManager reads as the
        // product identifier it offers and matches purchases against.
        editor.putString("firebase_key", firebaseKey);
        editor.putString("open_ads", openAds);
        editor.apply();
    }

    public void incrementAdCount() {
        // A missing counter reads as 0, so the first call stores 1.
        int count = countPrefs.getInt("interstitalAdCount", 0);
        countEditor.putInt("interstitalAdCount", count + 1);
        countEditor.apply();
    }

    public void setVip(boolean isVip) {
        // The literal "isvip" is the same string as KEY_IS_VIP, so isVip() reads exactly what this
        // writes.
        editor.putBoolean("isvip", isVip);
        editor.apply();
    }

    // ── Getters ──
    public String getConfigString(String key) {
        // The VIP check runs before the lookup; for a non-VIP user an absent key yields null.
        if (isVip()) return "VIP";

        return prefs.getString(key, null);
    }

    public static boolean isVip() {
        return prefs.getBoolean(KEY_IS_VIP, false);
    }

    public int getAdsStatus() {
        return prefs.getInt(KEY_ADS_STATUS, 0);
    }
}
