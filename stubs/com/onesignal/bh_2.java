package com.onesignal;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

/**
 * Working replacement for the push SDK's entry point: it keeps the app context and the settings
 * it was initialised with, cancels notifications and logs. The push service itself is not rebuilt.
 */
public class bh_2 {
    static Context appContext;
    static b_2 settings;

    public static b_2 b(Context context) {
        appContext = context.getApplicationContext();
        return new b_2();
    }

    /** Initialises the SDK with the builder's settings. */
    public static void a(b_2 builder) {
        settings = builder;
    }

    /** Cancels the notification and marks its row dismissed. */
    static void a(int id) {
        ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        ContentValues values = new ContentValues();
        values.put("dismissed", 1);
        bn_2.a(appContext).b().update("notification", values, "android_notification_id = ?",
                new String[]{Integer.toString(id)});
    }

    static void a(j_2 level, String message, Throwable throwable) {
        Log.e("OneSignal", level + ": " + message, throwable);
    }

    /** The settings builder. */
    public static class b_2 {
        public boolean g;
        public boolean i;
        public m_2 j;
    }

    /** How a notification shows while the app is in focus. */
    public enum m_2 {
        c
    }

    /** Log levels. */
    enum j_2 {
        ERROR
    }
}
