package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Plain stand-in for the mobile ads SDK start-up: makes the SDK's client.
 */
public class ecm {

    public ecm(ecf clientApi, Context context) {
    }

    public edv a(Context context, boolean remote) {
        return new edv();
    }
}
