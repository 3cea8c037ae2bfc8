/*
 * A horizontal wheel for body height that edits App.prefs directly. It shows values from 50 to
 * 200, starts at the stored height and saves every new value, then recalculates the ideal weight.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;

import antistatic.spinnerwheel.WheelHorizontalView;
import antistatic.spinnerwheel.adapters.NumericWheelAdapter;
import antistatic.spinnerwheel.OnWheelChangedListener;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.WeightHelper;

public class TallPicker extends WheelHorizontalView implements OnWheelChangedListener{

    NumericWheelAdapter heightAdapter;

    public TallPicker(Context context) {
        super(context);
        setupWheel();
    }

    public TallPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWheel();
    }

    public TallPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupWheel();
    }

    private void setupWheel(){
        // Item index 0 shows 50, so index i stands for height 50 + i.
        heightAdapter = new NumericWheelAdapter(getContext(),50,200);
        heightAdapter.setItemResource(R.layout.wheel_text_centered_dark_back);
        heightAdapter.setItemTextResource(R.id.text);
        setViewAdapter(heightAdapter);

        // wheel items start at 50, so the stored height is offset to an item index
        setCurrentItem(App.prefs.height().getHeight() - 50);
        // The listener is added after the initial position is set, so showing the stored height
        // writes nothing back. A stored height outside 50 to 200 gives an index outside the
        // adapter.
        addChangingListener(this);
    }

    @Override
    public final void onChanged(int newValue) {
        // Parses the item's text instead of adding 50 to the index, so it follows the adapter's
        // own mapping: index 120 shows "170" and stores 170. The text must be plain digits or
        // parsing throws.
        int value = Integer.valueOf(String.valueOf(heightAdapter.getItemText(newValue)));

        App.prefs.height().setHeight(value);
        WeightHelper.updateIdealWeight();
    }
}
