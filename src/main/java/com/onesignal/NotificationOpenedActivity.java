package com.onesignal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the launching intent on and closes right away without showing anything.
 */
public class NotificationOpenedActivity extends Activity {

    /**
     * Finishes in both onCreate and onNewIntent, so the activity never stays on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationOpenedProcessor.processIntent(this, getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        NotificationOpenedProcessor.processIntent(this, intent);
        finish();
    }
}
