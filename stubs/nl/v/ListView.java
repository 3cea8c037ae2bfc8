// Stand-in for the widget the layouts name nl.v.ListView: the android.widget.ListView of the same name.
package nl.v;

import android.content.Context;
import android.util.AttributeSet;

public class ListView extends android.widget.ListView {

    public ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
