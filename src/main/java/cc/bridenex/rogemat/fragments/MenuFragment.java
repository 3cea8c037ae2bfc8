/*
 * Side menu that lists the entries of AppConstants.menuIcons and acts on a chosen entry by
 * matching its icon resource id. MenuAdapter copies the map's keys into a list so list positions
 * map to names, and each row shows the name and its icon. handleMenuClick looks up the icon for a
 * name, records the choice with MenuTracker, and then either asks the host ActivityActions to show
 * a fragment or message, or starts an outside activity. onCreate creates the adapter once, and
 * setupList requires menuList to be set before it runs.
 */
package cc.bridenex.rogemat.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.ActivityActions;
import cc.bridenex.rogemat.app.MenuTracker;
import cc.bridenex.rogemat.data.AppConstants;
import cc.bridenex.rogemat.fragments.base.BaseFragment;
import cc.bridenex.rogemat.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class MenuFragment extends BaseFragment {

    protected ListView menuList;

    private ActivityActions activity;
    private MenuAdapter adapter;

    protected final void handleMenuClick(String menuName) {
        // The name must be a key of menuIcons, since a missing key unboxes null and throws
        // NullPointerException; an icon matching no case does nothing.
        switch (AppConstants.menuIcons.get(menuName)) {
            case R.drawable.ic_share:
                MenuTracker.track("share");
                // Host actions are skipped while detached, but tracking still runs.
                if (activity != null)
                    activity.showMessage(AppConstants.playStoreUrl, AppConstants.shareLabel);
                break;

            case R.drawable.ic_about:
                MenuTracker.track("about");
                if (activity != null)
                    activity.showFragment(new AboutFragment.AboutFragmentBuilder().build());
                break;

            case R.drawable.ic_sport:
                if (activity != null)
                    activity.showFragment(new SportListViewFragment.SportListViewFragmentBuilder().build());

                MenuTracker.track("sport");
                break;

            case R.drawable.ic_important:
                MenuTracker.track("apps");
                // Opens the publisher URL with ACTION_VIEW from this fragment.
                Intent apps = new Intent(Intent.ACTION_VIEW);
                apps.setData(Uri.parse(AppConstants.publisherUrl));
                startActivity(apps);
                break;

            case R.drawable.ic_setting:
                if (activity != null)
                    activity.showFragment(SettingsViewFragment.builder().build());

                MenuTracker.track("Setting");
                break;

            case R.drawable.ic_chane:
                if (activity != null)
                    activity.showFragment(new ChangeFragment.ChangeFragmentBuilder().build());

                MenuTracker.track("change");
                break;

            case R.drawable.ic_haya:
                MenuTracker.track("bridenex");
                if (ViewUtils.isPackageInstalled("cc.bridenex.community", getActivity().getPackageManager())) {
                    Intent i = getContext().getPackageManager().getLaunchIntentForPackage("cc.bridenex.community");
                    if (i != null) {
                        getContext().startActivity(i);
                    }
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse("market://details?id=cc.bridenex.community"));
                    getContext().startActivity(i);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created only once per fragment instance, so a repeated onCreate reuses the same adapter.
        if (adapter == null) {
            adapter = new MenuAdapter(AppConstants.menuIcons);
        }
    }

    public final void setupList() {
        // menuList must be assigned before this runs; the adapter from onCreate is attached.
        menuList.setAdapter(adapter);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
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
    }

    final class MenuAdapter extends BaseAdapter {

        private Map<String, Integer> iconsByName;
        /**
         * Filled from the map's keySet, so the menu order follows that map's iteration order.
         */
        private List<String> names;

        public MenuAdapter(Map<String, Integer> iconsByName) {
            this.iconsByName = iconsByName;

            names = new ArrayList<String>();
            names.addAll(this.iconsByName.keySet());
        }

        @Override
        public final int getCount() {
            // Matches names.size(), because names holds every key of the map.
            return iconsByName.size();
        }

        @Override
        public final Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Every row reports id 0, so the list has no distinct item ids.
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View v;

            // A recycled row is reused, and its name and icon are overwritten below.
            if (convertView == null) {
                v = getActivity().getLayoutInflater().inflate(R.layout.view_menu_listview_row, parent, false);
            } else {
                v = convertView;
            }

            TextView nameLabel = (TextView) v.findViewById(R.id.name);
            ImageView iconImage = (ImageView) v.findViewById(R.id.icon);

            nameLabel.setText(names.get(position));
            // The icon comes from the map entry for the name at this position.
            iconImage.setImageResource(iconsByName.get(names.get(position)));

            return v;
        }
    }
}
