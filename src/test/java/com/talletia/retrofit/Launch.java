package com.talletia.retrofit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.efe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host, as a launcher would: the manifest's launcher
 * activity, then the screen it opens. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("App.onCreate ran: ads SDK started " + efe.a().c + ", interstitials preloaded "
                + (App.facebookInterstitial != null && App.admobInterstitial != null));
        Activity launcher = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity screen = open(shadowOf(launcher).getNextStartedActivity());
        System.out.println(launcher.getClass().getSimpleName() + " opened the screen now up: "
                + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
