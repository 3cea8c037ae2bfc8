/*
 * Keeps two daily meal reminders, lunch and dinner, in the AlarmManager and posts one when its
 * broadcast arrives. schedule builds each alarm's PendingIntent through reminder, keyed by the
 * meal's alarm id, and cancel rebuilds the same intents so the AlarmManager matches and drops
 * them. When an alarm fires, onReceive reads the id and content extras back and posts them as a
 * notification on App.CHANNEL, unless the notification setting is off at that moment.
 */
package cc.bridenex.rogemat.app;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.views.Dinner;
import cc.bridenex.rogemat.views.LunchTime;

import java.util.Calendar;

/**
 * The daily meal reminders: schedules them in the AlarmManager and, as the receiver of their
 * broadcasts, posts the reminder while notifications are on.
 */
public class TimeAlarm extends BroadcastReceiver {

	/** Schedules both meal reminders at their saved times. */
	public static void schedule(Context context) {
		schedule(context, LunchTime.alarmId, LunchTime.alarmContent, LunchTime.getHour(), LunchTime.getMinute());
		schedule(context, Dinner.alarmId, Dinner.alarmContent, Dinner.getHour(), Dinner.getMinute());
	}

	/** Schedules the reminder id daily at hour:minute, from the next such time on. */
	public static void schedule(Context context, int id, String content, int hour, int minute) {
		// Builds today at hour:minute:00.000; if that moment is now or already past, the first run
		// moves to tomorrow. E.g. at 14:10 a 13:00 lunch first fires tomorrow at 13:00, while a
		// 19:00 dinner still fires today.
		Calendar time = Calendar.getInstance();
		time.set(Calendar.HOUR_OF_DAY, hour);
		time.set(Calendar.MINUTE, minute);
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.MILLISECOND, 0);
		if (time.getTimeInMillis() <= System.currentTimeMillis())
			time.add(Calendar.DAY_OF_MONTH, 1);
		// Repeats every 24 hours from that first time, and RTC_WAKEUP wakes the device for it.
		alarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, reminder(context, id, content));
	}

	/** Cancels both meal reminders. */
	public static void cancel(Context context) {
		// Matches the scheduled alarm by request code (the id) and target class; extras play no
		// part in PendingIntent matching.
		alarmManager(context).cancel(reminder(context, LunchTime.alarmId, LunchTime.alarmContent));
		alarmManager(context).cancel(reminder(context, Dinner.alarmId, Dinner.alarmContent));
	}

	private static AlarmManager alarmManager(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	private static PendingIntent reminder(Context context, int id, String content) {
		Intent intent = new Intent(context, TimeAlarm.class).putExtra("id", id).putExtra("content", content);
		// The id is also the request code, so lunch and dinner get separate PendingIntents, and
		// FLAG_UPDATE_CURRENT replaces the content extra of one that exists.
		return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Checked when the alarm fires, so turning notifications off silences alarms that stay
		// scheduled.
		if (!App.prefs.notification().isEnabled())
			return;
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id is the alarm id, so a new reminder for one meal replaces its
		// previous one while the other meal's stays.
		manager.notify(intent.getIntExtra("id", 0), new NotificationCompat.Builder(context, App.CHANNEL)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(intent.getStringExtra("content"))
				.setAutoCancel(true)
				.build());
	}
}
