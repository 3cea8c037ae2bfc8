/*
 * Concrete home screen: it inflates screen_main and fills the inherited HomeFragment view fields.
 * onCreate passes presenter to a static call, keeps the result, and hands that result back once
 * super.onCreate has returned; onViewCreated then passes this fragment to presenter. a(finder)
 * looks up every label by id and attaches the info-dialog click. findViewById searches only
 * rootView, and instances come from HomeViewFragmentBuilder, which attaches the builder's
 * arguments.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.builder.FragmentBuilder;

public final class HomeViewFragment extends HomeFragment implements c.a.a.c.a_2, c.a.a.c.b_2 {
    private View rootView;
    private final c.a.a.c.c_2 presenter = new c.a.a.c.c_2();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The result is kept so it can be passed back after the base onCreate, which bounds the
        // change to that one call.
        final c.a.a.c.c_2 previous = c.a.a.c.c_2.a(presenter);
        c.a.a.c.c_2.a((c.a.a.c.b_2) this);
        super.onCreate(savedInstanceState);
        c.a.a.c.c_2.a(previous);
    }

    @Override
    public final View findViewById(final int viewId) {
        // Returns null until onCreateView has stored rootView.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base view is used when the base class supplies one; otherwise screen_main is
        // inflated without attaching it to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_main, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.a((c.a.a.c.a_2) this);
    }

    public static HomeViewFragmentBuilder builder() {
        return new HomeViewFragmentBuilder();
    }

    @Override
    public final void a(c.a.a.c.a_2 finder) {
        this.deferLabel = (TextView) finder.findViewById(R.id.deffer_lbl);
        this.currentLabel = (TextView) finder.findViewById(R.id.current_lbl);
        this.mealsContainer = (LinearLayout) finder.findViewById(R.id.meals);
        this.moreInfoLabel = (TextView) finder.findViewById(R.id.more_info);
        this.dietDaysLabel = (TextView) finder.findViewById(R.id.diet_days_no);
        this.perfectLabel = (TextView) finder.findViewById(R.id.perfect_lbl);
        this.currentDayLabel = (TextView) finder.findViewById(R.id.current_day);
        this.dietNameLabel = (TextView) finder.findViewById(R.id.diet_name);
        this.totalCalLabel = (TextView) finder.findViewById(R.id.total_cal);
        this.dietTargetLabel = (TextView) finder.findViewById(R.id.diet_target);
        // The click is wired only when the layout has more_info; a tap opens the plan info dialog.
        if (moreInfoLabel != null) {
            moreInfoLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    showInfoDialog();
                }
            });
        }
    }

    /**
     * build is declared to return HomeFragment but always creates a HomeViewFragment carrying the
     * builder's arguments.
     */
    public static final class HomeViewFragmentBuilder extends FragmentBuilder<HomeViewFragmentBuilder, HomeFragment> {
        @Override
        public final HomeFragment build() {
            final HomeViewFragment fragment = new HomeViewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
