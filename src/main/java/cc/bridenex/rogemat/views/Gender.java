/*
 * A RadioGroup that lays its buttons out side by side; both constructors set horizontal
 * orientation after super, which overrides any orientation given in XML.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class Gender extends RadioGroup{

    public Gender(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public Gender(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
