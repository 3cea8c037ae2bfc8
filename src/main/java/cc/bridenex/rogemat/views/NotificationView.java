/*
 * A RadioGroup whose constructors force horizontal orientation, so its options sit in one row
 * whatever the XML says.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class NotificationView extends RadioGroup{
    public NotificationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
