/*
 * Tests of the app's ad start-up and of how App.showInterstitial picks an ad, run against the ad
 * stubs, where a load fills only when that network's fillForTest flag is set. The expected order
 * is Facebook first, then AdMob: a filled ad is shown and kept, and an unfilled one is replaced by
 * a new load.
 */
package com.talletia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.efe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void noFill() {
        // The flags are static, so they are cleared after each test to stop a filled state from
        // leaking into the next one.
        AdSettings.fillForTest = false;
        AdRequest.fillForTest = false;
    }

    @Test
    public void launcherOpensTheColourScreenAndAnInterstitialFollowsIt() {
        // The stub leaves c false, so true here means the app's own start-up set it.
        assertTrue(efe.a().c);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorChangeActivity.class.getName(), screen.getComponent().getClassName());

        // Neither network filled: both ads are replaced by new loads.
        InterstitialAd facebook = App.facebookInterstitial;
        com.google.android.gms.ads.InterstitialAd admob = App.admobInterstitial;
        // Returning from the colour screen runs onActivityResult, which calls showInterstitial.
        shadowOf(main).receiveResult(screen, Activity.RESULT_OK, new Intent());
        assertNotSame(facebook, App.facebookInterstitial);
        assertNotSame(admob, App.admobInterstitial);
    }

    @Test
    public void aFilledFacebookAdIsShown() {
        AdSettings.fillForTest = true;
        // Assigned by hand so that the test knows which instance showInterstitial will meet.
        InterstitialAd facebook = App.facebookInterstitial = App.loadFacebookAd(context);
        App.showInterstitial(context);
        assertSame(facebook, App.facebookInterstitial);
        // The stub's show clears the loaded flag, so false shows that this ad was shown.
        assertFalse(facebook.isAdLoaded());
    }

    @Test
    public void withoutAFacebookAdAFilledAdMobAdIsShown() {
        AdRequest.fillForTest = true;
        // The Facebook ad loaded at start-up, while fillForTest was false, is unfilled, so it is
        // expected to be replaced and AdMob's ad shown.
        InterstitialAd facebook = App.facebookInterstitial;
        com.google.android.gms.ads.InterstitialAd admob = App.admobInterstitial = App.loadAdMobAd(context);
        App.showInterstitial(context);
        assertNotSame(facebook, App.facebookInterstitial);
        assertSame(admob, App.admobInterstitial);
        // The stub's show method c clears loaded, so false means the AdMob ad was shown.
        assertFalse(admob.a.a());
    }
}
