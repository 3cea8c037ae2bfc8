/*
 * Shows the about screen: inflates screen_about, writes AppConstants.websiteUrl into the link view
 * and opens that address when it is tapped. On each resume it asks the host activity to call
 * showLoading and set the toolbar title. The builder creates the fragment with the arguments it
 * has gathered.
 */
package cc.bridenex.rogemat.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.ActivityActions;
import cc.bridenex.rogemat.data.AppConstants;
import cc.bridenex.rogemat.fragments.base.BaseFragment;

import android.widget.TextView;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * The app's name and a link to its website.
 */
public class AboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_about, container, false);
        TextView link = (TextView) view.findViewById(R.id.link);
        link.setText(AppConstants.websiteUrl);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the address as data lets the system pick an app to open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.websiteUrl)));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must implement ActivityActions; any other activity makes this cast throw
        // ClassCastException.
        ActivityActions activity = (ActivityActions) getActivity();
        activity.showLoading();
        activity.setToolbarTitle(getString(R.string.menu_about));
    }

    public static final class AboutFragmentBuilder extends FragmentBuilder<AboutFragmentBuilder, AboutFragment> {
        @Override
        public final AboutFragment build() {
            final AboutFragment fragment = new AboutFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
