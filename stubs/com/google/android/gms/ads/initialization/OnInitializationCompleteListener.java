package com.google.android.gms.ads.initialization;

/**
 * Plain stand-in for the mobile ads SDK start-up: the initialisation listener.
 */
public interface OnInitializationCompleteListener {
}
