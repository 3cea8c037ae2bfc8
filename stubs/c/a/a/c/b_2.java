// Stand-in for c.a.a.c.b_2: androidannotations' OnViewChangedListener, told a(views) when the views
// of a `_` class have been set.
package c.a.a.c;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public interface b_2 extends OnViewChangedListener {

    void a(a_2 views);

    @Override
    default void onViewChanged(HasViews views) {
        a((a_2) views);
    }
}
