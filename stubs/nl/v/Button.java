// Stand-in for the widget the layouts name nl.v.Button: the android.widget.Button of the same name.
package nl.v;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
