// Stand-in for the Google Mobile Ads SDK (no ad network here): ads load at once and play at once.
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

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows nothing visible; the loaded ad is used up. */
    public void show() {
        loaded = false;
    }
}
