// Stand-in for the widget the layouts name nl.v.ImageView: the android.widget.ImageView of the same name.
package nl.v;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends android.widget.ImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
