// Stand-in for the time picker com.codetroopers.betterpickers.radialtimepicker.a_2: the framework's
// TimePickerDialog in a support DialogFragment; the picked time goes to its c_2.
package com.codetroopers.betterpickers.radialtimepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.TimePicker;

public class a_2 extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /** Hears the time picked. */
    public interface c_2 {
        void a(int hours, int minutes);
    }

    private c_2 listener;
    private int hour;
    private int minute;
    private boolean is24Hour;

    public static a_2 a(c_2 listener, int hour, int minute, boolean is24Hour) {
        a_2 picker = new a_2();
        picker.listener = listener;
        picker.hour = hour;
        picker.minute = minute;
        picker.is24Hour = is24Hour;
        return picker;
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TimePickerDialog(getActivity(), this, hour, minute, is24Hour);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        listener.a(hourOfDay, minute);
    }
}
