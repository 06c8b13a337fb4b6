/*
 * Robolectric tests of the notification limit and of tapping a notification. The first posts 49
 * notifications through the real NotificationManager and checks which one is cleared when one more
 * is due. The second hides every system service so that the count is expected to come from
 * database rows instead. The third opens NotificationOpenedActivity with a notification id and
 * checks the stored row, the activity it starts and that it finishes.
 */
package com.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.service.notification.StatusBarNotification;

import com.talletia.retrofit.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same singleton database that the code under test opens through getInstance, so rows
     * inserted here are the rows it reads.
     */
    private final SQLiteDatabase db = OneSignalDbHelper.getInstance(context).getDatabase();

    @Test
    public void overTheLimitTheOldestIsCancelledButNeverAGroupSummary() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Post time is 1000 - id, so a higher id is older: id 48 (952) is the oldest, and id 49,
        // older still, is the group summary.
        for (int id = 1; id <= 49; id++)
            manager.notify(id, new Notification.Builder(context, "push").setSmallIcon(android.R.drawable.star_on)
                    .setWhen(1000 - id).setGroup("g").setGroupSummary(id == 49).build());
        // 49 active plus 1 incoming gives 49 - 49 + 1 = 1 to clear; the summary is skipped when
        // sorting, so id 48 goes and 49 stays.
        NotificationLimitManager.clearOldestOverLimit(context, 1);
        List<Integer> shown = new ArrayList<>();
        for (StatusBarNotification notification : manager.getActiveNotifications())
            shown.add(notification.getId());
        assertEquals(48, shown.size());
        assertTrue(shown.contains(49) && !shown.contains(48));
    }

    @Test
    public void withoutTheActiveNotificationsTheOldestRowsAreCancelled() {
        for (int id = 101; id <= 150; id++)
            insert(id);
        // With every system service null, the test expects the active notifications to be
        // unreadable and the count to be taken from the database.
        NotificationLimitManager.clearOldestOverLimit(new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        }, 1);
        Cursor dismissed = db.query("notification", new String[]{"android_notification_id"}, "dismissed = 1",
                null, null, null, "_id");
        // 50 rows plus 1 incoming gives 50 - 49 + 1 = 2 to clear, taken in _id order, which is
        // insertion order here: 101, then 102.
        assertEquals(2, dismissed.getCount());
        dismissed.moveToFirst();
        assertEquals(101, dismissed.getInt(0));
        dismissed.moveToNext();
        assertEquals(102, dismissed.getInt(0));
    }

    @Test
    public void aTappedNotificationIsMarkedOpenedAndOpensTheApp() {
        insert(7);
        // The extra carries the row's android_notification_id; the processing happens inside
        // onCreate.
        NotificationOpenedActivity activity = Robolectric.buildActivity(NotificationOpenedActivity.class,
                new Intent().putExtra("androidNotificationId", 7)).create().get();
        Cursor opened = db.query("notification", new String[]{"opened"}, "android_notification_id = 7",
                null, null, null, null);
        opened.moveToFirst();
        assertEquals(1, opened.getInt(0));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Only android_notification_id is set; the other columns keep the table's defaults, which the
     * tests expect to count as active.
     */
    private void insert(int androidNotificationId) {
        ContentValues values = new ContentValues();
        values.put("android_notification_id", androidNotificationId);
        db.insert("notification", null, values);
    }
}
