package com.talletia.retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the color screen and shows an interstitial when it returns. Its two defaults
 * are the colors that #333 and #ccc stand for in facebook/dark.css.
 */
public class MainActivity extends Activity {
    public static final int defaultBackgroundColor = 0xFF333333;
    public static final int defaultTextColor = 0xFFCCCCCC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(this, ColorChangeActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.showInterstitial(this);
    }
}
