// Stand-in for the ad SDK's interstitial ad: it fetches and shows no ad.
// It counts as loaded once a request was loaded for an ad unit; showing uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the ad unit. */
    public void loadAd(AdRequest request) {
        // Set at once here; the SDK's isLoaded waits for an ad to arrive.
        loaded = adUnitId != null && request != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        loaded = false;
    }
}
