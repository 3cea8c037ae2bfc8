/*
 * Binds the dinner row to its layout. Each constructor calls init(), and on its first call
 * onFinishInflate inflates meals_notification into the view before passing the view to helper. a()
 * resolves the children by id and then calls refresh().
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

public final class Dinner_ extends Dinner implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public Dinner_(Context context) {
        super(context);
        init();
    }

    public Dinner_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Dinner_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public final void onFinishInflate() {
        // The injected flag keeps a repeated onFinishInflate from inflating the layout a second
        // time and duplicating the children.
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
        titleView = (TextView) hasViews.findViewById(R.id.name);
        timeView = (TextView) hasViews.findViewById(R.id.time);
        checkBox = (CheckBox) hasViews.findViewById(R.id.check);
        refresh();
    }

}
