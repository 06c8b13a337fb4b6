package com.google.android.gms.internal.ads;

/**
 * Plain stand-in for the mobile ads SDK start-up: tells the listener that initialisation is complete; the listener has nothing to be told.
 */
public class efg implements Runnable {

    public efg(efe settingManager, be.c_2 listener) {
    }

    @Override
    public void run() {
    }
}
