/*
 * Resolves the name and days labels of the plan row after inflation. No layout is inflated here,
 * so the children must come from the XML that declares the row; bind() relies on a() having run
 * first.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;

import c.a.a.c.a_2;
import c.a.a.c.b_2;
import c.a.a.c.c_2;

import cc.bridenex.rogemat.R;

import android.widget.TextView;

public final class RojeemTypeRow_ extends RojeemTypeRow implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public RojeemTypeRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RojeemTypeRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public final void onFinishInflate() {
        // The flag lets the helper step run only once even if onFinishInflate is called again.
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
        nameView = (TextView) hasViews.findViewById(R.id.name);
        daysView = (TextView) hasViews.findViewById(R.id.days);
    }

}
