package com.facebook.ads;

/**
 * Plain stand-in for the Audience Network listener; no ad service is rebuilt here.
 */
public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
