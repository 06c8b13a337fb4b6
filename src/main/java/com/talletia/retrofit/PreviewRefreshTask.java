package com.talletia.retrofit;

import java.util.TimerTask;

/**
 * Runs on the preview timer's thread and hands the page load on to the UI thread.
 */
final class PreviewRefreshTask extends TimerTask {
    final ColorChangeActivity activity;

    PreviewRefreshTask(ColorChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new FacebookLoadRunnable(this.activity));
    }
}
