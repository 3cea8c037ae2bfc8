/*
 * Concrete wizard activity on top of PagerActivity: it sets the screen_wizerd layout, passes
 * itself to viewHelper after each setContentView, and binds pager, end button and indicator in
 * a(finder). The end button saves the chosen diet type and today as the plan start, schedules
 * alarms, posts DataResetEvent and relaunches SplashActivity, which checks dietType again. The
 * static intent() builder is what SplashActivity uses on first launch.
 */
package cc.bridenex.rogemat.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.AppEvents.DataResetEvent;
import cc.bridenex.rogemat.app.TimeAlarm;
import cc.bridenex.rogemat.views.CirclePageIndicator;
import cc.bridenex.rogemat.views.RojeemTypeRow;

import de.greenrobot.event.EventBus;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import android.widget.Button;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public final class WizerdActivity_ extends PagerActivity implements c.a.a.c.a_2, c.a.a.c.b_2 {
    private final c.a.a.c.c_2 viewHelper = new c.a.a.c.c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same bracketing as in HomeActivity_: the helper and this activity are passed in
        // before super.onCreate, and the returned earlier value is restored right after it.
        c.a.a.c.c_2 previousViewHelper = c.a.a.c.c_2.a(this.viewHelper);
        c.a.a.c.c_2.a((c.a.a.c.b_2) this);
        super.onCreate(savedInstanceState);
        c.a.a.c.c_2.a(previousViewHelper);
        // Setting the layout goes through the overload below, so viewHelper.a follows the new
        // content.
        setContentView(R.layout.screen_wizerd);
    }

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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Only API levels below ECLAIR take this path; newer levels send back presses to onBackPressed
     * without it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Only a non-repeated press calls onBackPressed, and super still receives the
                    // event.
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
     * pager and indicator are stored without null checks, and PagerActivity.setupPager
     * dereferences both, so the layout must contain them. Only the end button is null-checked
     * before its listener is attached.
     */
    @Override
    public void a(c.a.a.c.a_2 finder) {
        this.pager = (ViewPager) finder.findViewById(R.id.pager);
        this.endButton = (Button) finder.findViewById(R.id.end);
        this.indicator = (CirclePageIndicator) finder.findViewById(R.id.indicator);
        if (this.endButton != null) {
            this.endButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PagerActivity activity = WizerdActivity_.this;

                    // RojeemTypeRow.selectedTypeId is static and read at click time.
                    // SplashActivity treats a stored -1 as a first run, so any other id sends
                    // later launches to home.
                    App.prefs.dietType().put(RojeemTypeRow.selectedTypeId);
                    // Today, in the default time zone, is saved as the plan's start before the
                    // alarms are scheduled.
                    App.prefs.planStart().put(DateTime.today(TimeZone.getDefault()).getMilliseconds(TimeZone.getDefault()));
                    TimeAlarm.schedule(activity.getBaseContext());

                    EventBus.getDefault().post(new DataResetEvent());

                    // SplashActivity starts again and rereads dietType with the new value; this
                    // activity is not finished here.
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                }
            });
        }
        afterViews();
    }

    /**
     * Intent builder fixed to WizerdActivity_ as the target class; non-Activity contexts ignore
     * requestCode, as in HomeActivity_.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, WizerdActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
