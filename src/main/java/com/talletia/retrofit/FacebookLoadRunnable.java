/*
 * Loads the Facebook touch site into the given ColorChangeActivity's WebView when run.
 */
package com.talletia.retrofit;

final class FacebookLoadRunnable implements Runnable {
    final ColorChangeActivity activity;

    FacebookLoadRunnable(ColorChangeActivity colorchangeactivity) {
        this.activity = colorchangeactivity;
    }

    @Override
    public final void run() {
        this.activity.webView.loadUrl("https://touch.facebook.com");
    }
}
