/*
 * Adds, finds and removes reminder events in the device calendar through the CalendarContract
 * provider. An event goes into the first calendar the app may write to, or into a local calendar
 * created on demand, and gets one alert reminder. Lookup and deletion match events by exact title.
 * The public methods catch failures such as missing calendar permissions.
 */
package com.calnelor.pinhappy.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

public class CalendarReminderUtils {
    private static final String CALENDAR_NAME = "sign_reminder";
    private static final String CALENDAR_ACCOUNT = "sign_reminder@local";

    //可写的日历账户，没有则新建本地账户
    private static long getCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Picks the first calendar with contributor access or higher, meaning events can be added
        // to it. A null or empty cursor falls through to creating one.
        try (Cursor c = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID},
                Calendars.CALENDAR_ACCESS_LEVEL + ">=?", new String[]{String.valueOf(Calendars.CAL_ACCESS_CONTRIBUTOR)}, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        ContentValues v = new ContentValues();
        v.put(Calendars.NAME, CALENDAR_NAME);
        v.put(Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT);
        v.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        v.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        v.put(Calendars.VISIBLE, 1);
        v.put(Calendars.CALENDAR_COLOR, 0xFFFF5A00);
        v.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        v.put(Calendars.SYNC_EVENTS, 1);
        v.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        v.put(Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT);
        // Only a sync adapter can insert calendars, so the URI marks the caller as one and names
        // the local account the new calendar belongs to.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        Uri result = resolver.insert(uri, v);
        // -1 signals that no writable calendar was found and none could be created.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    //在reminderTime添加日程，提前previousDate天提醒
    public static boolean addCalendarEvent(Context context, String title, String description, long reminderTime, int previousDate) {
        try {
            long calId = getCalendarId(context);
            if (calId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(Events.TITLE, title);
            event.put(Events.DESCRIPTION, description);
            event.put(Events.CALENDAR_ID, calId);
            event.put(Events.DTSTART, reminderTime);
            // Each event lasts ten minutes: 10 * 60 * 1000 ms after the start.
            event.put(Events.DTEND, reminderTime + 10 * 60 * 1000);
            event.put(Events.HAS_ALARM, 1);
            event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Days are converted to minutes before the start. previousDate 2 gives 2 * 24 * 60 =
            // 2880 minutes, and 0 alerts at the start itself.
            reminder.put(Reminders.MINUTES, previousDate * 24 * 60);
            reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            // True only when both the event and its reminder were inserted. If only the reminder
            // fails, the event stays in the calendar without one.
            return context.getContentResolver().insert(Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            LogUtils.e("CalendarReminderUtils", "addCalendarEvent:" + e);
            return false;
        }
    }

    public static void deleteCalendarEvent(Context context, String title) {
        try {
            // Deletes every event with exactly this title in any calendar, not only those added
            // here.
            context.getContentResolver().delete(Events.CONTENT_URI, Events.TITLE + "=?", new String[]{title});
        } catch (Exception e) {
            LogUtils.e("CalendarReminderUtils", "deleteCalendarEvent:" + e);
        }
    }

    public static boolean queryEvent(Context context, String title) {
        try (Cursor c = context.getContentResolver().query(Events.CONTENT_URI, new String[]{Events._ID},
                Events.TITLE + "=?", new String[]{title}, null)) {
            // True when at least one event with the exact title exists. Any error reads as false.
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            LogUtils.e("CalendarReminderUtils", "queryEvent:" + e);
            return false;
        }
    }
}
