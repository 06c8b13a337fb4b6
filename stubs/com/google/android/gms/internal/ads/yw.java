package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Plain stand-in for the mobile ads SDK start-up: logging.
 */
public class yw {

    public static void c(String message) {
        Log.w("Ads", message);
    }

    public static void c(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void d(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
