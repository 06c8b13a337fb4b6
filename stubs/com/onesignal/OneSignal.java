package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

/**
 * Working replacement for the push SDK's entry point: it keeps the app context and the settings
 * it was initialised with, cancels notifications and logs. The push service itself is not rebuilt.
 */
public class OneSignal {
    static Context appContext;
    static Builder settings;

    public static Builder startInit(Context context) {
        appContext = context.getApplicationContext();
        return new Builder();
    }

    /** Initialises the SDK with the builder's settings. */
    public static void init(Builder builder) {
        settings = builder;
    }

    /** Cancels the notification and marks its row dismissed. */
    static void cancelNotification(int id) {
        ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        OneSignalDbHelper.getInstance(appContext).markNotification("dismissed", id);
    }

    static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        Log.e("OneSignal", level + ": " + message, throwable);
    }

    /** The settings builder. */
    public static class Builder {
        public boolean g;
        public boolean i;
        public OSInFocusDisplayOption j;
    }

    /** How a notification shows while the app is in focus. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Log levels. */
    enum LOG_LEVEL {
        ERROR
    }
}
