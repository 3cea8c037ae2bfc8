/*
 * Finishes setting up the sport row after inflation. onFinishInflate passes the view to helper
 * only once, and a() finds the title label and registers the row as its own click listener.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;

import c.a.a.c.a_2;
import c.a.a.c.b_2;
import c.a.a.c.c_2;

import cc.bridenex.rogemat.R;

import android.widget.TextView;

public final class SportRow_ extends SportRow implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public SportRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SportRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public final void onFinishInflate() {
        if (!injected) {
            injected = true;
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
        titleView = (TextView) hasViews.findViewById(R.id.title);
        // Clicks post events only after this runs; before that the row has no click listener.
        setOnClickListener(this);
    }

}
