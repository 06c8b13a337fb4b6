package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the mobile ads interstitial: a load fills only when AdRequest.fillForTest is
 * set, and a filled ad, held in a, stays loaded until shown.
 */
public class InterstitialAd {
    public final a_2 a = new a_2();

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        a.loaded = AdRequest.fillForTest;
    }

    /** Sets the listener. */
    public void setAdListener(c_2 listener) {
    }

    public static class a_2 {
        boolean loaded;

        /** Whether an ad is loaded. */
        public boolean a() {
            return loaded;
        }

        /** Shows the ad. */
        public void c() {
            loaded = false;
        }
    }
}
