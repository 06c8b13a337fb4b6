package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the mobile ads interstitial: a load fills only when e_2.fillForTest is set,
 * and a filled ad, held in a, stays loaded until shown.
 */
public class k_2 {
    public final a_2 a = new a_2();

    public k_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        a.loaded = e_2.fillForTest;
    }

    /** Sets the listener. */
    public void a(c_2 listener) {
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
