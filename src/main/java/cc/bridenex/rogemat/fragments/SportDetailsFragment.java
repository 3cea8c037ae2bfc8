/*
 * Base of the sport detail screen. It holds the detail views and the order of the item to show.
 * loadSportList parses the raw sport resource into SportItem objects, typed as List<Object>.
 * Subclasses set the fields and pick the matching item, and onResume only tracks the screen.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.SportItem;
import cc.bridenex.rogemat.fragments.base.BaseFragment;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import android.widget.ImageView;
import android.widget.TextView;

public class SportDetailsFragment extends BaseFragment {

    TextView detailsLabel;
    TextView titleLabel;
    ImageView image;
    /**
     * Order of the SportItem to show; it stays 0 unless set from the arguments.
     */
    int order;


    public final List<Object> loadSportList() {
        List<Object> l;

        try {
            // The resource is parsed again on each call; any failure is printed and null is
            // returned, so callers must check for null.
            l = (List) App.objectMapper().readValue(
                    getResources().openRawResource(R.raw.sport), new TypeReference<List<SportItem>>() {
                    });

        } catch (Exception e) {
            e.printStackTrace();
            l = null;
        }
        return l;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Analytics.getInstance().trackScreen("Sport details Screen");
    }
}
