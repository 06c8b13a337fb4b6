package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for the Audience Network interstitial: a load fills only when AdSettings.fillForTest
 * is set, and a filled ad stays loaded until shown or destroyed.
 */
public class InterstitialAd implements Ad {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = AdSettings.fillForTest;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        loaded = false;
    }

    public void setAdListener(AbstractAdListener listener) {
    }

    public void destroy() {
        loaded = false;
    }
}
