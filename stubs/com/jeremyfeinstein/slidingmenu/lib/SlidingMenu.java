// Stand-in for com.jeremyfeinstein.slidingmenu.lib.SlidingMenu: a side menu over the support
// DrawerLayout. attachToActivity wraps the activity's content; setMenu(layout) is the menu, which
// slides in from the right (mode RIGHT) or the left and opens and closes at once.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlidingMenu extends DrawerLayout {
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_CONTENT = 1;

    private int gravity = Gravity.LEFT;
    private int behindOffset;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The side: RIGHT, else the left. */
    public void setMode(int mode) {
        gravity = mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT;
    }

    /** Whether a swipe opens the menu: TOUCHMODE_NONE never, else from the edge. */
    public void setTouchModeAbove(int touchMode) {
        setDrawerLockMode(touchMode == TOUCHMODE_NONE ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_UNLOCKED);
    }

    /** The shadow's width: DrawerLayout draws the shadow drawable at its own width. */
    public void setShadowWidth(int width) {
    }

    public void setShadowDrawable(int shadowDrawable) {
        setDrawerShadow(shadowDrawable, gravity);
    }

    /** The width of the content left uncovered by the open menu. */
    public void setBehindOffset(int offset) {
        behindOffset = offset;
    }

    /** How far the content darkens under the open menu, 0 to 1. */
    public void setFadeDegree(float fade) {
        setScrimColor(Color.argb((int) (fade * 255), 0, 0, 0));
    }

    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View above = content.getChildAt(0);
        content.removeView(above);
        addView(above, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int menuLayout) {
        View menu = LayoutInflater.from(getContext()).inflate(menuLayout, this, false);
        int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
        addView(menu, new LayoutParams(width, LayoutParams.MATCH_PARENT, gravity));
    }

    /** Opens the menu when closed, closes it when open. */
    public void toggle() {
        if (isMenuShowing()) closeDrawer(gravity, false);
        else openDrawer(gravity, false);
    }

    public void showMenu(boolean animate) {
        openDrawer(gravity, false);
    }

    public boolean isMenuShowing() {
        return isDrawerOpen(gravity);
    }
}
