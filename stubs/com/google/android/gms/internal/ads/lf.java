package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Plain stand-in for the mobile ads SDK start-up: the SDK's shared setup.
 */
public class lf {
    private static final lf instance = new lf();

    public static lf a() {
        return instance;
    }

    public void a(Context context, String appId) {
    }
}
