/*
 * Keeps one shared helper over a single notification table, whose rows other classes mark
 * dismissed or opened by their Android notification id.
 */
package com.onesignal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Working replacement for the push SDK's database: one table of the notifications it posted.
 */
class OneSignalDbHelper extends SQLiteOpenHelper {
    private static OneSignalDbHelper instance;

    private OneSignalDbHelper(Context context) {
        super(context, "OneSignal.db", null, 1);
    }

    static synchronized OneSignalDbHelper getInstance(Context context) {
        if (instance == null)
            instance = new OneSignalDbHelper(context.getApplicationContext());
        return instance;
    }

    SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Sets the notification's flag column, dismissed or opened, to 1. */
    void markNotification(String column, int androidNotificationId) {
        ContentValues values = new ContentValues();
        values.put(column, 1);
        getDatabase().update("notification", values, "android_notification_id = ?",
                new String[]{Integer.toString(androidNotificationId)});
    }

    /** The where-clause of the notifications still shown. */
    static StringBuilder activeNotificationsWhere() {
        return new StringBuilder("dismissed = 0 AND opened = 0");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY, android_notification_id INTEGER, "
                + "dismissed INTEGER DEFAULT 0, opened INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
