/*
 * Sport list screen. loadSports parses the raw sport resource once and caches the result in
 * sports, and setupList gives the list its row layout and those items, then shows it. onResume
 * tracks the screen, and while a host is attached it shows loading, closes the menu and sets the
 * sport toolbar title.
 */
package cc.bridenex.rogemat.fragments;

import android.app.Activity;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.ActivityActions;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.SportItem;
import cc.bridenex.rogemat.fragments.base.BaseFragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.newline.recycleview.ReadyListView;

import java.util.List;

public class SportListFragment extends BaseFragment {


    protected ReadyListView list;
    protected List<Object> sports;

    private ActivityActions activity;

    private List<Object> loadSports() {
        // The parsed list is cached; after a failure sports stays null, so the next call tries the
        // parse again.
        if (sports == null) {
            try {
                sports = (List) App.objectMapper().readValue(
                        getResources().openRawResource(R.raw.sport), new TypeReference<List<SportItem>>() {
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sports;
    }


    protected final void setupList() {
        // The row layout is set before the items, and show runs last; list must already be
        // assigned.
        list.setRowLayout(R.layout.view_sport_row);
        list.setItems(loadSports());
        list.show();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement ActivityActions, or this cast throws ClassCastException.
        this.activity = (ActivityActions) activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        Analytics.getInstance().trackScreen("Sport list Screen");

        if (activity != null) {
            activity.showLoading();
            activity.closeMenu();
            activity.setToolbarTitle(getActivity().getString(R.string.actionBar_sport_title));
        }
    }
}
