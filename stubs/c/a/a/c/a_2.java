// Stand-in for the view holder the code names c.a.a.c.a_2: androidannotations' HasViews, looked up
// with findViewById (the lookup activities, views and the `_` fragments already have).
package c.a.a.c;

import android.view.View;

import org.androidannotations.api.view.HasViews;

public interface a_2 extends HasViews {

    <T extends View> T findViewById(int id);

    @Override
    default <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
