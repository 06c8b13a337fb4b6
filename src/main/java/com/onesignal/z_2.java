package com.onesignal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the launching intent on and closes right away without showing anything.
 */
public class z_2 extends Activity {

    /**
     * Finishes in both onCreate and onNewIntent, so the activity never stays on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aa_2.a(this, getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        aa_2.a(this, intent);
        finish();
    }
}
