/*
 * Binds the lunch row to meals_notification. onFinishInflate inflates that layout into the view
 * only once and then passes the view to helper; a() looks up the check box, title and time views
 * and then calls refresh().
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;

import c.a.a.c.a_2;
import c.a.a.c.b_2;
import c.a.a.c.c_2;

import cc.bridenex.rogemat.R;

import android.widget.CheckBox;
import android.widget.TextView;

public final class LunchTime_ extends LunchTime implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public LunchTime_(Context context) {
        super(context);
        init();
    }

    public LunchTime_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LunchTime_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public final void onFinishInflate() {
        // Without this guard a second onFinishInflate would inflate meals_notification again and
        // add a duplicate set of children.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.meals_notification, this);
            helper.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init() {
        c_2 previousHelper = c_2.a(helper);
        c_2.a((b_2) this);
        c_2.a(previousHelper);
    }

    @Override
    public final void a(a_2 hasViews) {
        checkBox = (CheckBox) hasViews.findViewById(R.id.check);
        titleView = (TextView) hasViews.findViewById(R.id.name);
        timeView = (TextView) hasViews.findViewById(R.id.time);
        // Must follow the three lookups, since refresh() writes to titleView and timeView.
        refresh();
    }

}
