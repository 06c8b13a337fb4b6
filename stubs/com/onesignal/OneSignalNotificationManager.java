package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

/**
 * Working replacement for the push SDK's notification helper.
 */
class OneSignalNotificationManager {

    /** The app's notifications now on the status bar. */
    static StatusBarNotification[] getActiveNotifications(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
    }
}
