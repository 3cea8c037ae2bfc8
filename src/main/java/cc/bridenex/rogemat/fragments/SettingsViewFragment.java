/*
 * Concrete settings screen: it inflates screen_settings and binds the reset button to the dialog
 * built in SettingsFragment. onCreate passes presenter to a static call and hands the kept result
 * back after super.onCreate; onViewCreated then passes this fragment to presenter. a(finder) looks
 * up only the reset button. findViewById searches rootView alone, and SettingsViewFragmentBuilder
 * creates instances with the builder's arguments.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.Analytics;

import org.androidannotations.api.builder.FragmentBuilder;

public final class SettingsViewFragment extends SettingsFragment implements c.a.a.c.a_2, c.a.a.c.b_2 {
    private View rootView;
    private final c.a.a.c.c_2 presenter = new c.a.a.c.c_2();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The result is kept and passed back once the base onCreate returns, so the change covers
        // only that call.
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
        if (rootView == null) {
            // screen_settings is inflated only when the base class supplies no view, and it is not
            // attached to the container.
            rootView = inflater.inflate(R.layout.screen_settings, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.a((c.a.a.c.a_2) this);
    }

    public static SettingsViewFragmentBuilder builder() {
        return new SettingsViewFragmentBuilder();
    }

    @Override
    public final void a(c.a.a.c.a_2 finder) {
        // Without a reset view in the layout, no listener is set and nothing on this screen opens
        // the dialog.
        final View resetButton = finder.findViewById(R.id.reset);
        if (resetButton != null) {
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    // Uses the dialog built in SettingsFragment.onCreate with this fragment's
                    // manager and an empty tag, then tracks the tap.
                    deleteDialog.a(SettingsViewFragment.this.getFragmentManager(), "");
                    Analytics.getInstance().trackEvent("Setting screen", "Click", "Reset");
                }
            });
        }
    }

    /**
     * build is declared to return SettingsFragment but creates a SettingsViewFragment carrying the
     * builder's arguments.
     */
    public static final class SettingsViewFragmentBuilder extends FragmentBuilder<SettingsViewFragmentBuilder, SettingsFragment> {
        @Override
        public final SettingsFragment build() {
            final SettingsViewFragment fragment = new SettingsViewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
