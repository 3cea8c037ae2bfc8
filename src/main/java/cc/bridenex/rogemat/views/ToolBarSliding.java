/*
 * A SlidingMenu subclass that adds no behaviour; its three constructors pass their arguments
 * straight to SlidingMenu.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class ToolBarSliding extends SlidingMenu {

    public ToolBarSliding(Context context) {
        super(context);
    }

    public ToolBarSliding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolBarSliding(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
