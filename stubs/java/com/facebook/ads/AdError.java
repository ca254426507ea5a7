// Stand-in for Facebook Audience Network's AdError: why an ad failed.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /**
     * The network's check, shared by the stand-ins' ads: an id that is not a placement id
     * (<digits>_<digits>), such as a null, empty or "VIP" one, gives this error; a placement id
     * gives null.
     */
    static AdError forPlacementId(String placementId) {
        if (placementId != null && placementId.matches("\\d+_\\d+")) {
            return null;
        }
        return new AdError("Ad load failed: not a placement id: " + placementId);
    }

    public String getErrorMessage() {
        return message;
    }
}
