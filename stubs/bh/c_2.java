package bh;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Plain stand-in for the mobile ads rewarded ad: a load fills only when AdRequest.fillForTest is
 * set, and showing a filled ad delivers its reward.
 */
public class c_2 {
    private final Runnable onReward;
    private boolean loaded;

    public c_2(Context context, String adUnitId, Runnable onReward) {
        this.onReward = onReward;
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        loaded = AdRequest.fillForTest;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad; watching it earns the reward. */
    public void b() {
        if (loaded) {
            loaded = false;
            onReward.run();
        }
    }
}
