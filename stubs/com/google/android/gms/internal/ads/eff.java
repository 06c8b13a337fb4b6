package com.google.android.gms.internal.ads;

/**
 * Plain stand-in for the mobile ads SDK start-up: the initialisation status.
 */
public class eff {

    public eff(efe settingManager) {
    }
}
