// Stand-in for Facebook Audience Network's AdSettings: takes the integration error mode and the test
// devices; the stand-in's ads do not depend on them, so it keeps none.
package com.facebook.ads;

public class AdSettings {
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public static void addTestDevice(String deviceIdHash) {
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        INTEGRATION_ERROR_CALLBACK_MODE
    }
}
