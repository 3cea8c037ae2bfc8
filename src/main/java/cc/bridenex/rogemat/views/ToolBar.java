/*
 * A support Toolbar subclass that sets its title through its own titleView and exposes a left and
 * a right ImageButton for callers to use.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.ImageButton;

import android.widget.TextView;

public class ToolBar extends Toolbar {

    protected TextView titleView;

    public ImageButton leftButton;
    public ImageButton rightButton;

    public ToolBar(Context context) {
        super(context);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * titleView must be assigned before this is called, or setText throws.
     */
    public final void setTitleText(String s){
        titleView.setText(s);
    }
}
