/*
 * Exercises the settings screen, reached from the side menu of a launched home screen. It must
 * show the saved gender, notification choice and height. It must change the lunch reminder through
 * the time dialog and reschedule a daily alarm. A full reset sits behind a confirm dialog and must
 * end the process with exit status 0, clear the alarms and progress, and restart at the splash,
 * after which a fresh launch lands in the wizard.
 */
package cc.bridenex.rogemat;

import static cc.bridenex.rogemat.Start.find;
import static cc.bridenex.rogemat.Start.idle;
import static cc.bridenex.rogemat.Start.launchWithPlan;
import static cc.bridenex.rogemat.Start.tapMenu;
import static cc.bridenex.rogemat.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.bridenex.rogemat.activities.SplashActivity;
import cc.bridenex.rogemat.activities.WizerdActivity_;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.TimeAlarm;
import cc.bridenex.rogemat.views.LunchTime_;
import cc.bridenex.rogemat.views.TallPicker;

import java.security.Permission;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final AlarmManager alarms = (AlarmManager) App.context().getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications =
            (NotificationManager) App.context().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void settingsShowTheSavedValuesAndALunchPickSchedulesItsReminder() {
        // These are saved before launch, so the screen has to read them back: female checks
        // R.id.female, and disabled notifications check R.id.no.
        App.prefs.gender().setMale(false);
        App.prefs.height().setHeight(180);
        App.prefs.notification().setEnabled(false);
        Activity home = launchWithPlan(1, 0);
        tapMenu(home, "Settings");
        assertTrue(((RadioButton) home.findViewById(R.id.female)).isChecked());
        assertTrue(((RadioButton) home.findViewById(R.id.no)).isChecked());
        // The height wheel centres its current item, so the child under the picker's midpoint is
        // the value shown as chosen, here 180.
        TallPicker picker = find(home.getWindow().getDecorView(), TallPicker.class);
        TextView middle = (TextView) picker.findChildViewUnder(picker.getWidth() / 2f, picker.getHeight() / 2f);
        assertEquals("180", middle.getText().toString());
        // The meal rows show their times, and lunch reads 13:00 before the dialog below changes
        // it.
        assertTrue(texts(home).containsAll(List.of("Lunch", "13:00", "Dinner", "19:00")));

        LunchTime_ lunch = find(home.getWindow().getDecorView(), LunchTime_.class);
        lunch.performClick();
        // Lets the main looper run the click's work before the latest dialog is read.
        idle(100);
        TimePickerDialog pickerDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Setting 13:30 and pressing the positive button hands the time to the dialog's listener,
        // which must update the row's text and reschedule the alarm.
        pickerDialog.updateTime(13, 30);
        pickerDialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals("13:30", ((TextView) lunch.findViewById(R.id.time)).getText().toString());

        // The next alarm must fire at 13:30 local time and repeat every INTERVAL_DAY; its date is
        // not checked.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(13, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // The alarm's saved broadcast is sent by hand to play the alarm going off.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        App.context().sendBroadcast(broadcast);
        idle(100);
        // With reminders off, the receiver posts nothing. After yes is tapped, the same broadcast
        // must post a notification whose text is Time for lunch.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        home.findViewById(R.id.yes).performClick();
        App.context().sendBroadcast(broadcast);
        idle(100);
        assertEquals("Time for lunch",
                shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void resetWipesTheProgressAndTheAlarmsAndTheNextLaunchOpensTheWizard() {
        Activity home = launchWithPlan(1, 0);
        // Schedules the reminder alarms directly so that the reset has something to cancel; the
        // check after the negative button expects two of them.
        TimeAlarm.schedule(App.context());
        tapMenu(home, "Settings");
        home.findViewById(R.id.reset).performClick();
        idle(100);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete your plan and progress and start again?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        // Cancelling the confirm dialog must leave both alarms in place.
        confirm.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        home.findViewById(R.id.reset).performClick();
        idle(100);
        // The reset ends the process through System.exit, which would stop the test JVM. This
        // manager's checkExit throws instead, carrying the status. Its empty checkPermission lets
        // every other check through, which also allows the old manager to be restored in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            idle(100);
            // Reached only if pressing the positive button did not exit.
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored even when the test fails, so later tests run without the throwing manager.
            System.setSecurityManager(before);
        }
        // All this is done before the exit: alarms cancelled, the start progress set to -1, and
        // the splash started from the application context.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(-1, App.progress.getStart().getValue());
        Intent splash = shadowOf((android.app.Application) App.context()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // With the plan gone, the splash now routes to the wizard.
        assertTrue(Start.launch() instanceof WizerdActivity_);
    }
}
