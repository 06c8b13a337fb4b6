package com.onesignal;

import android.app.Activity;
import android.content.Intent;

/**
 * Working replacement for the push SDK's handler of a tapped notification.
 */
class NotificationOpenedProcessor {

    /** Marks the notification that the intent carries opened and opens the app. */
    static void processIntent(Activity activity, Intent intent) {
        OneSignalDbHelper.getInstance(activity).markNotification("opened", intent.getIntExtra("androidNotificationId", 0));
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
    }
}
