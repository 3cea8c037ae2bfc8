/*
 * Concrete home activity built on NavigationActivity: it puts the screen_home_activity layout in
 * place, hands itself to viewHelper after each setContentView, and binds the toolbar plus three
 * click handlers in a(finder). The handlers forward to the menu and navigation methods of
 * NavigationActivity, and afterViews runs only once those bindings exist. The static intent()
 * builder is how other screens launch it, for example SplashActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package cc.bridenex.rogemat.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.views.ToolBar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public final class HomeActivity_ extends NavigationActivity implements c.a.a.c.a_2, c.a.a.c.b_2 {
    private final c.a.a.c.c_2 viewHelper = new c.a.a.c.c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The calls bracket super.onCreate: this helper and this activity are passed in before it,
        // and the value returned here is passed back right after it.
        c.a.a.c.c_2 previousViewHelper = c.a.a.c.c_2.a(this.viewHelper);
        c.a.a.c.c_2.a((c.a.a.c.b_2) this);
        super.onCreate(savedInstanceState);
        c.a.a.c.c_2.a(previousViewHelper);
        // The layout is set only after creation has finished, and going through the overload below
        // means viewHelper receives this activity once the content is in place.
        setContentView(R.layout.screen_home_activity);
    }

    /**
     * Each of the three overloads sets content through super first and only then calls
     * viewHelper.a, so that call always follows the new content.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewHelper.a((c.a.a.c.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewHelper.a((c.a.a.c.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewHelper.a((c.a.a.c.a_2) this);
    }

    /**
     * Typical use, as in SplashActivity:
     * HomeActivity_.intent(ctx).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start().
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * This back-key handling applies only below API level ECLAIR; on newer levels the key goes
     * straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back calls onBackPressed, not auto-repeats.
        // The event still reaches super afterwards.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                        break;
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar is cast and stored without a null check, while each clickable view gets its
     * listener only if it was found: settings toggles the menu, the title opens it and back calls
     * navigateBack.
     */
    @Override
    public void a(c.a.a.c.a_2 finder) {
        this.toolbar = (ToolBar) finder.findViewById(R.id.toolbar);
        View view_toolbar_settings = finder.findViewById(R.id.toolbar_settings);
        if (view_toolbar_settings != null) {
            view_toolbar_settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeActivity_.this.toggleMenu();
                }
            });
        }
        View view_title = finder.findViewById(R.id.title);
        if (view_title != null) {
            view_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeActivity_.this.showMenu();
                }
            });
        }
        View view_back = finder.findViewById(R.id.back);
        if (view_back != null) {
            view_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeActivity_.this.navigateBack();
                }
            });
        }
        // Runs last, so toolbar is already assigned and every listener is attached by the time it
        // runs.
        afterViews();
    }

    /**
     * Intent builder fixed to HomeActivity_ as the target class.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, HomeActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an Activity can receive a result, so requestCode is used there; any other
            // context falls back to a plain startActivity and the code is dropped.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
