/*
 * Caps shown notifications at 49 by cancelling the oldest ones before new notifications are
 * posted. On Android M and later it reads the active status bar notifications, orders the
 * non-summary ones by post time and cancels from the earliest until the excess is gone. Below M,
 * or when anything in that path throws, it falls back to the notification table, where the rows
 * with the lowest _id count as oldest. Both paths cancel through OneSignal.cancelNotification.
 */
package com.onesignal;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

final class NotificationLimitManager {

    // Notification limit, as text for the query's LIMIT
    static final String MAX_NOTIFICATIONS_TEXT = Integer.toString(49);

    // Group summary notifications are left out of the count.
    static boolean isGroupSummary(StatusBarNotification barNotification){
        return (barNotification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0;
    }

    /**
     * newNotifNumToNotPlay is how many notifications are about to be added, and the excess is
     * active + incoming - 49. For example, 50 active and 1 incoming cancel 2, while 48 active and
     * 1 incoming cancel none.
     */
    static void clearOldestOverLimit(Context context, int newNotifNumToNotPlay) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarNotification[] activeAndroidNotifications = OneSignalNotificationManager.getActiveNotifications(context);

                // Group summaries count toward the active total here, even though they are never
                // chosen for cancelling.
                int amountOfExcessNotifs = activeAndroidNotifications.length - 49 + newNotifNumToNotPlay;
                if (amountOfExcessNotifs > 0) {
                    // TreeMap iterates its keys in ascending order, so the notification with the
                    // smallest when timestamp is cancelled first.
                    SortedMap<Long, Integer> sorted = new TreeMap<>();
                    for (StatusBarNotification curStatusBar : activeAndroidNotifications) {
                        if (!isGroupSummary(curStatusBar))
                            sorted.put(curStatusBar.getNotification().when, curStatusBar.getId());
                    }
                    for (Map.Entry<Long, Integer> entry : sorted.entrySet()) {
                        OneSignal.cancelNotification(entry.getValue());
                        amountOfExcessNotifs--;
                        // Stops once the excess is used up. If there are fewer candidates than the
                        // excess, every candidate is cancelled and the loop ends.
                        if (amountOfExcessNotifs <= 0)
                            break;
                    }
                }
            }
            else
                clearOldestOverLimitFromDatabase(context, newNotifNumToNotPlay);
        } catch (Throwable t) {
            // Fall back to clear out old notifications from the local database.
            clearOldestOverLimitFromDatabase(context, newNotifNumToNotPlay);
        }
    }

    /**
     * Only rows matching activeNotificationsWhere() are read, ordered by _id, so the lowest ids are treated as the
     * oldest.
     */
    private static void clearOldestOverLimitFromDatabase(Context context, int newNotifNumToNotPlay) {
        OneSignalDbHelper database = OneSignalDbHelper.getInstance(context);
        Cursor cursor = null;
        try {
            // The LIMIT text is MAX_NOTIFICATIONS_TEXT with the count appended as text, e.g. "49" and 2 give "492".
            cursor = database.getDatabase().query(
                    "notification",
                    new String[]{"android_notification_id"},
                    OneSignalDbHelper.activeNotificationsWhere().toString(),
                    null,
                    null,
                    null,
                    "_id",
                    MAX_NOTIFICATIONS_TEXT + newNotifNumToNotPlay // LIMIT
            );

            // Same excess formula as the status bar path, applied to the number of rows the query
            // returned.
            int amountOfExcessNotifs = cursor.getCount() - 49 + newNotifNumToNotPlay;
            if (amountOfExcessNotifs <= 0)
                return;

            while (cursor.moveToNext()) {
                int notificationId = cursor.getInt(cursor.getColumnIndex("android_notification_id"));
                OneSignal.cancelNotification(notificationId);

                amountOfExcessNotifs--;
                if (amountOfExcessNotifs <= 0)
                    return;
            }
        } catch (Throwable t) {
            // Errors are logged and not rethrown, and the finally block closes the cursor on early
            // return and on failure alike.
            OneSignal.Log(OneSignal.LOG_LEVEL.ERROR, "Error clearing oldest notifications over limit! ", t);
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
    }
}
