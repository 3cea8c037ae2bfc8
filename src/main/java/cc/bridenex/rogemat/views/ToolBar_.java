/*
 * Fills ToolBar with the view_toolbar layout and assigns its title view, back button and settings
 * button.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import c.a.a.c.a_2;
import c.a.a.c.b_2;
import c.a.a.c.c_2;

import cc.bridenex.rogemat.R;

import android.widget.TextView;

/**
 * Inflates view_toolbar into ToolBar and binds its title and buttons.
 */
public final class ToolBar_ extends ToolBar implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public ToolBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public final void onFinishInflate() {
        // The flag lets view_toolbar be inflated only on the first call of onFinishInflate.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_toolbar, this);
            // Runs after the inflation, so the views it looks up are already in place.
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
        // The ids title, back and toolbar_settings must exist in view_toolbar; a missing one
        // leaves its field null.
        titleView = (TextView) hasViews.findViewById(R.id.title);
        leftButton = (ImageButton) hasViews.findViewById(R.id.back);
        rightButton = (ImageButton) hasViews.findViewById(R.id.toolbar_settings);
    }

}
