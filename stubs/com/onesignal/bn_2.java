package com.onesignal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Working replacement for the push SDK's database: one table of the notifications it posted.
 */
class bn_2 extends SQLiteOpenHelper {
    private static bn_2 instance;

    private bn_2(Context context) {
        super(context, "OneSignal.db", null, 1);
    }

    static synchronized bn_2 a(Context context) {
        if (instance == null)
            instance = new bn_2(context.getApplicationContext());
        return instance;
    }

    SQLiteDatabase b() {
        return getWritableDatabase();
    }

    /** The where-clause of the notifications still shown. */
    static StringBuilder c() {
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
