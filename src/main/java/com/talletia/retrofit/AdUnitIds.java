package com.talletia.retrofit;

/**
 * Ad unit ids; these are placeholders for test ads, to be replaced by the real units.
 */
final class AdUnitIds {
    static final String facebookInterstitialId = "TEST_FACEBOOK_INTERSTITIAL";
    static final String admobInterstitialId = "TEST_ADMOB_INTERSTITIAL";
    static final String admobRewardedId = "TEST_ADMOB_REWARDED";
    static final String testDeviceId = "TEST_DEVICE";
}
