// Stand-in for betterpickers' time picker RadialTimePickerDialogFragment: the framework's
// TimePickerDialog in a support DialogFragment; the picked time goes to its OnTimeSetListener.
package com.codetroopers.betterpickers.radialtimepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

public class RadialTimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /** Hears the time picked. */
    public interface OnTimeSetListener {
        void onTimeSet(int hours, int minutes);
    }

    private OnTimeSetListener listener;
    private int hour;
    private int minute;
    private boolean is24Hour;

    public static RadialTimePickerDialogFragment newInstance(OnTimeSetListener listener, int hour, int minute,
            boolean is24Hour) {
        RadialTimePickerDialogFragment picker = new RadialTimePickerDialogFragment();
        picker.listener = listener;
        picker.hour = hour;
        picker.minute = minute;
        picker.is24Hour = is24Hour;
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The library's fragment draws its own radial clock face; this stub opens the platform
        // TimePickerDialog instead.
        return new TimePickerDialog(getActivity(), this, hour, minute, is24Hour);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        listener.onTimeSet(hourOfDay, minute);
    }
}
