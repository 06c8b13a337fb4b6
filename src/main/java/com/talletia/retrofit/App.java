/*
 * Sets up ad and push services when the process starts and keeps one preloaded interstitial from
 * each of two ad networks in static fields that any screen can reach. onCreate runs the Google
 * Mobile Ads settings setup, configures and starts OneSignal, initializes Audience Network, then
 * fills both fields through loadFacebookAd and loadAdMobAd. showInterstitial reads and replaces
 * those same fields, so it depends on onCreate having run first. Whenever an ad is shown,
 * dismissed or found unusable, a freshly loaded replacement is stored so the next call has
 * something to try.
 */
package com.talletia.retrofit;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.o_2;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ecf;
import com.google.android.gms.internal.ads.ecm;
import com.google.android.gms.internal.ads.eco;
import com.google.android.gms.internal.ads.edv;
import com.google.android.gms.internal.ads.efe;
import com.google.android.gms.internal.ads.eff;
import com.google.android.gms.internal.ads.efg;
import com.google.android.gms.internal.ads.efy;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.yw;
import com.onesignal.OneSignal;

public class App extends Application {

    public static InterstitialAd facebookInterstitial;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public static void showInterstitial(final Context context) {

        // The Audience Network ad is shown only when it has finished loading and has not been
        // invalidated. Otherwise the AdMob ad is tried instead.
        if (facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
            facebookInterstitial.show();
            // The listener is attached after show(). On error it falls back to the AdMob ad when
            // admobInterstitial.a.a() returns true, and on dismissal it stores a newly loaded
            // Audience Network ad.
            facebookInterstitial.setAdListener(new AbstractAdListener() {
                @Override
                public final void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    if (admobInterstitial.a.a()) {
                        admobInterstitial.a.c();
                    }
                }

                @Override
                public final void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    facebookInterstitial = App.loadFacebookAd(context);
                }
            });
        } else {
            // An unusable Audience Network ad is destroyed and replaced with a new load before the
            // AdMob path runs, so the next call gets a fresh attempt.
            facebookInterstitial.destroy();
            App.facebookInterstitial = App.loadFacebookAd(context);
            if (admobInterstitial.a.a()) {
                admobInterstitial.a.c();
                // The listener's a(int) calls show on the Audience Network ad just stored above,
                // and its c() replaces admobInterstitial with a new load.
                admobInterstitial.setAdListener(new c_2() {
                    @Override
                    public final void a(int i) {
                        super.a(i);
                        facebookInterstitial.show();
                    }

                    @Override
                    public final void c() {
                        super.c();
                        App.admobInterstitial = App.loadAdMobAd(context);
                    }
                });
            } else {
                // When admobInterstitial.a.a() returns false, the AdMob ad is reloaded and nothing
                // is shown on this call.
                App.admobInterstitial = App.loadAdMobAd(context);
            }

        }
    }

    /**
     * Starts an asynchronous load and returns at once, so the returned ad reports isAdLoaded() as
     * false until the load finishes.
     */
    public static InterstitialAd loadFacebookAd(final Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context, AdUnitIds.facebookInterstitialId);
        interstitialAd.loadAd();
        return interstitialAd;
    }

    public static com.google.android.gms.ads.InterstitialAd loadAdMobAd(final Context context) {
        final com.google.android.gms.ads.InterstitialAd admobInterstitial =
                new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(AdUnitIds.admobInterstitialId);
        // Every request built here carries the test device id from AdUnitIds.
        admobInterstitial.loadAd(new AdRequest.Builder().addTestDevice(AdUnitIds.testDeviceId).build());
        return admobInterstitial;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
        };
        // Mobile ads initialization, done only once
        efe settingManager = efe.a();
        // Setup runs under the lock of settingManager.a and only while settingManager.c is false.
        // Because c is set to true before the remaining calls, a later pass skips the whole block
        // even if one of those calls threw.
        synchronized (settingManager.a) {
            if (!settingManager.c) {
                try {
                    lf.a().a(this, null);
                    // settingManager.b is created only when absent, so an existing instance is
                    // reused.
                    if (settingManager.b == null) {
                        ecf clientApi = eco.b();
                        settingManager.b = (edv) new ecm(clientApi, this).a(this, false);
                    }
                    settingManager.c = true;
                    settingManager.b.a(settingManager.new a_2(listener, (byte) 0));
                    settingManager.b.a(new lk());
                    settingManager.b.a();
                    settingManager.b.a(null, ObjectWrapper.wrap((Runnable) () -> settingManager.a(this)));
                    // The request configuration in settingManager.d is forwarded only when d.a or
                    // d.b holds something other than -1. A failure there is logged and the rest of
                    // setup still runs.
                    if (settingManager.d.a != -1 || settingManager.d.b != -1) {
                        o_2 requestConfiguration = settingManager.d;
                        try {
                            settingManager.b.a(new efy(requestConfiguration));
                        } catch (RemoteException e) {
                            yw.c("Unable to set request configuration parcel.", e);
                        }
                    }
                    t_2.a(this);
                    i_2<Boolean> initFlag = t_2.cw;
                    // When the t_2.cw flag reads false and settingManager.b() does not end in "0",
                    // an eff is stored in settingManager.e and an efg carrying the listener is
                    // posted through yl.a.
                    if (!eco.e().a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        yw.c("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.e = new eff(settingManager);
                        yl.a.post(new efg(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step above is logged, and startup goes on to
                    // OneSignal and Audience Network.
                    yw.d("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The builder's fields are set before OneSignal.init(builder) applies them.
        final OneSignal.Builder builder = OneSignal.startInit(this);
        builder.i = false;
        builder.j = OneSignal.OSInFocusDisplayOption.Notification;
        builder.g = true;
        OneSignal.init(builder);

        // Audience Network is initialized and the test device registered before the first load at
        // the end of onCreate.
        AudienceNetworkAds.initialize(App.this);
        AudienceNetworkAds.isInAdsProcess(App.this);

        AdSettings.addTestDevice(AdUnitIds.testDeviceId);

        // Both interstitials start loading at startup so that showInterstitial finds ad objects in
        // both fields.
        App.facebookInterstitial = App.loadFacebookAd(this);
        App.admobInterstitial = App.loadAdMobAd(this);
    }
}
