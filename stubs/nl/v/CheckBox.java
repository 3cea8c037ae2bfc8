// Stand-in for the widget the layouts name nl.v.CheckBox: the android.widget.CheckBox of the same name.
package nl.v;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
