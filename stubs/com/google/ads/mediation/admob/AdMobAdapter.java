package com.google.ads.mediation.admob;

/**
 * Plain stand-in for the AdMob mediation adapter, named by requests' network extras.
 */
public class AdMobAdapter {
}
