/*
 * Keeps the dinner time in App.prefs as epoch milliseconds and drives a daily alarm from it.
 * refresh() fills the title and time labels from the stored instant and installs the click
 * handler, so it must run only after titleView and timeView are assigned. The picker reports back
 * through onTimeSet, which rewrites the stored instant, the label and the alarm under id 1003. The
 * static getHour and getMinute read the same stored instant in the default time zone.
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

/**
 * Time-of-day row for dinner. It shows the saved time, opens a radial time picker on click, and
 * receives the picked value through onTimeSet.
 */
public class Dinner extends FrameLayout implements RadialTimePickerDialogFragment.OnTimeSetListener{

    public static int alarmId = 1003;
    /**
     * Evaluated once when the class is initialised, so App.context must be non-null by then. The
     * text stays fixed for the rest of the process.
     */
    public static String alarmContent = App.context.getString(R.string.alarm_content_dinner);

    protected CheckBox checkBox;

    protected TextView titleView;

    protected TextView timeView;

    public Dinner(Context context) {
        super(context);
    }

    public Dinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Dinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected final void refresh() {
        titleView.setText(getContext().getString(R.string.dinner_title));
        DateTime time = DateTime.forInstant(App.prefs.dinnerTime().getTime(),TimeZone.getDefault());
        timeView.setText(time.format("hh:mm"));

        // The handler re-reads the stored time on each click instead of reusing the value above,
        // so the picker opens at the latest saved time even after onTimeSet. The 12/24-hour mode
        // follows the device setting.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime time = DateTime.forInstant(App.prefs.dinnerTime().getTime(), TimeZone.getDefault());
                RadialTimePickerDialogFragment.newInstance(Dinner.this, time.getHour(), time.getMinute(), DateFormat.is24HourFormat(getContext())).show(App.getActivity().getSupportFragmentManager(), getContext().getString(R.string.time));
            }
        });
    }

    @Override
    public final void onTimeSet(int hours, int minutes) {
        // Only today's date comes from now; the picked hour and minute replace the time, and
        // seconds and nanoseconds are zeroed. Picking 19:30 stores today at 19:30:00 local, and
        // getHour() then returns 19 while the default zone is unchanged.
        DateTime time = DateTime.now(TimeZone.getDefault());
        DateTime newTime = new DateTime(time.getYear(),time.getMonth(),time.getDay(),hours,minutes,0,0);

        App.prefs.dinnerTime().setTime(newTime.getMilliseconds(TimeZone.getDefault()));
        timeView.setText(newTime.format("hh:mm"));

        TimeAlarm.schedule(getContext(),alarmId,alarmContent,newTime.getHour(),newTime.getMinute());
    }

    /**
     * Each call converts the stored instant afresh, so separate getHour and getMinute calls can
     * mix two values if onTimeSet runs between them.
     */
    public static int getHour(){
        return DateTime.forInstant(App.prefs.dinnerTime().getTime(),TimeZone.getDefault()).getHour();
    }
    public static int getMinute(){
        return DateTime.forInstant(App.prefs.dinnerTime().getTime(),TimeZone.getDefault()).getMinute();
    }
}
