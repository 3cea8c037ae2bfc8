/*
 * Keeps the lunch time in App.prefs as epoch milliseconds and drives a daily alarm from it under
 * id 1002. refresh() shows the stored time and opens a radial picker on click; the picker calls
 * onTimeSet, which saves the pick, updates the label and reschedules the alarm. refresh() needs
 * titleView and timeView assigned first.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.TimeAlarm;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import android.widget.CheckBox;
import android.widget.TextView;

public class LunchTime extends FrameLayout implements RadialTimePickerDialogFragment.OnTimeSetListener {

    public static int alarmId = 1002;
    /**
     * Read from App.context during class initialisation, so App.context must already be set when
     * LunchTime is first used.
     */
    public static String alarmContent = App.context.getString(R.string.alarm_content_lunchTime);

    protected CheckBox checkBox;

    protected TextView titleView;

    protected TextView timeView;

    public LunchTime(Context context) {
        super(context);
    }

    public LunchTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LunchTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected final void refresh() {
        titleView.setText(getContext().getString(R.string.lunchTime_title));

        DateTime time = DateTime.forInstant(App.prefs.lunchTime().getTime(), TimeZone.getDefault());
        timeView.setText(time.format("hh:mm"));

        // The stored time is looked up again on each click, so the picker starts from the most
        // recent save rather than from the value shown when refresh ran.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime time = DateTime.forInstant(App.prefs.lunchTime().getTime(), TimeZone.getDefault());
                RadialTimePickerDialogFragment.newInstance(LunchTime.this, time.getHour(), time.getMinute(), DateFormat.is24HourFormat(getContext())).show(App.getActivity().getSupportFragmentManager(), getContext().getString(R.string.time));
            }
        });
    }

    @Override
    public final void onTimeSet(int hours, int minutes) {
        // Today's date is kept and the picked hour and minute replace the time. A pick of 12:15
        // stores today at 12:15:00.000 local; only the hour and minute are read back later.
        DateTime time = DateTime.now(TimeZone.getDefault());
        DateTime newTime = new DateTime(time.getYear(), time.getMonth(), time.getDay(), hours, minutes, 0, 0);
        App.prefs.lunchTime().setTime(newTime.getMilliseconds(TimeZone.getDefault()));
        timeView.setText(newTime.format("hh:mm"));

        TimeAlarm.schedule(getContext(), alarmId, alarmContent, newTime.getHour(), newTime.getMinute());
    }

    /**
     * Both static readers convert the stored instant in the current default zone, so a change of
     * zone after saving shifts the hour they return.
     */
    public static int getHour() {
        return DateTime.forInstant(App.prefs.lunchTime().getTime(), TimeZone.getDefault()).getHour();
    }

    public static int getMinute() {
        return DateTime.forInstant(App.prefs.lunchTime().getTime(), TimeZone.getDefault()).getMinute();
    }

}
