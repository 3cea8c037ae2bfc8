/*
 * Fills the gender radio group from view_gender, checks the stored value and writes every later
 * change back to App.prefs. After each change the ideal weight is recalculated through
 * WeightHelper, so anything derived from gender follows the new value.
 */
package cc.bridenex.rogemat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import c.a.a.c.a_2;
import c.a.a.c.b_2;
import c.a.a.c.c_2;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.WeightHelper;

public final class Gender_ extends Gender implements a_2, b_2 {

    private boolean injected = false;
    private final c_2 helper = new c_2();

    public Gender_(Context context) {
        super(context);
        init();
    }

    public Gender_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public final void onFinishInflate() {
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_gender, this);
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
        // The analytics event reports the stored value each time the views are set up, not a tap
        // by the user.
        if(App.prefs.gender().isMale()) {
            check(R.id.male);
            Analytics.getInstance().sendEvent("Setting screen","choose","male");
        }else{
            Analytics.getInstance().sendEvent("Setting screen", "choose", "female");
            check(R.id.female);
        }

        // The listener is attached only after the initial check(), so restoring the saved choice
        // neither rewrites prefs nor recalculates the ideal weight.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than male counts as female, including the -1 that RadioGroup
                // reports when its selection is cleared.
                if(checkedId == R.id.male)
                    App.prefs.gender().setMale(true);
                else
                    App.prefs.gender().setMale(false);

                WeightHelper.updateIdealWeight();
            }
        });
    }
}
