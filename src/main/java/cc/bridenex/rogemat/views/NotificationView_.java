/*
 * Binds the notification on/off choice to App.prefs. onFinishInflate inflates view_notification
 * once and passes the view to helper; a() checks yes or no from the stored flag and then keeps the
 * flag in step with every later selection.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import c.a.a.c.a_2;
import c.a.a.c.b_2;
import c.a.a.c.c_2;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;

public final class NotificationView_ extends NotificationView implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public NotificationView_(Context context) {
        super(context);
        init();
    }

    public NotificationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public final void onFinishInflate() {
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_notification, this);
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
        // The stored flag is applied before the listener exists, so this initial check writes
        // nothing back.
        if (App.prefs.notification().isEnabled())
            check(R.id.yes);
        else
            check(R.id.no);

        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every id except yes disables notifications, including the -1 sent when the group
                // is cleared.
                if(checkedId == R.id.yes)
                    App.prefs.notification().setEnabled(true);
                else
                    App.prefs.notification().setEnabled(false);
            }
        });
    }

}
