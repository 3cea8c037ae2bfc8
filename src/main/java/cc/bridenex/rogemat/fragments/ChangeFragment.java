/*
 * Lists every plan from App.rojeemTypes with one row layout and saves the tapped one as the
 * current plan, starting today. The rows and this fragment share the selection through
 * RojeemChangeTypeRow.selectedPosition, seeded from the saved diet type. A tap arrives as
 * DurationSelectedEvent, which this fragment gets only while resumed; it stores the selection and
 * the start day, then redraws the list.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.ActivityActions;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.Events;
import cc.bridenex.rogemat.fragments.base.BaseFragment;
import cc.bridenex.rogemat.views.RojeemChangeTypeRow;

import com.newline.recycleview.ReadyListView;

import de.greenrobot.event.EventBus;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Lists the plans; the one tapped becomes the current plan, starting today.
 */
public class ChangeFragment extends BaseFragment {

    ReadyListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_change, container, false);
        // Set before the list is filled, from the saved order, which is -1 when no plan was chosen
        // yet.
        RojeemChangeTypeRow.selectedPosition = App.prefs.dietType().get();
        list = (ReadyListView) view.findViewById(R.id.list);
        list.setRowLayout(R.layout.view_rojeem_change_type_row);
        list.setItems(App.rojeemTypes);
        list.show();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events posted while another screen
        // covers this one are not handled here.
        EventBus.getDefault().register(this);
        ActivityActions activity = (ActivityActions) getActivity();
        activity.showLoading();
        activity.setToolbarTitle(getString(R.string.menu_change));
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    public void onEventMainThread(Events.DurationSelectedEvent event) {
        // The plan is taken from selectedPosition and saved as the diet type, which
        // App.currentPlan matches against each plan's order.
        App.prefs.dietType().put(RojeemChangeTypeRow.selectedPosition);
        // Midnight today in the default time zone, in millis, becomes the start that
        // Progress.getStart reads, so the new plan begins at its first day.
        App.prefs.planStart().put(DateTime.today(TimeZone.getDefault()).getMilliseconds(TimeZone.getDefault()));
        // Redraws the rows so they reflect the new selection.
        list.getAdapter().notifyDataSetChanged();
    }

    public static final class ChangeFragmentBuilder extends FragmentBuilder<ChangeFragmentBuilder, ChangeFragment> {
        @Override
        public final ChangeFragment build() {
            final ChangeFragment fragment = new ChangeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
