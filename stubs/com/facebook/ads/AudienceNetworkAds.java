package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for the Audience Network start-up; no ad service is rebuilt here.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
