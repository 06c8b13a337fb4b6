package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Plain stand-in for the mobile ads SDK start-up: tells the listener that initialisation is complete; the listener has nothing to be told.
 */
public class efg implements Runnable {

    public efg(efe settingManager, OnInitializationCompleteListener listener) {
    }

    @Override
    public void run() {
    }
}
