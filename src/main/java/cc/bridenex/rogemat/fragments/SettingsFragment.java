/*
 * Settings screen whose only action is a confirmed data reset. onCreate builds deleteDialog with a
 * title, a message, OK and cancel labels, and this fragment. a() clears progress, cancels
 * TimeAlarm, posts DataResetEvent, starts SplashActivity and ends the process. onResume tracks the
 * screen, shows loading, closes the menu and sets the toolbar title, and onPause hides loading and
 * closes the menu again.
 */
package cc.bridenex.rogemat.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.ActivityActions;
import cc.bridenex.rogemat.activities.SplashActivity;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.Events;
import cc.bridenex.rogemat.app.TimeAlarm;
import cc.bridenex.rogemat.fragments.base.BaseFragment;

import com.simplealertdialog.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

public class SettingsFragment extends BaseFragment implements SimpleAlertDialog.d {

    ActivityActions activity;
    com.simplealertdialog.c_2 deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on each onCreate from the attached activity's strings, so the dialog text follows
        // the current locale resources.
        deleteDialog = (com.simplealertdialog.c_2) new com.simplealertdialog.c_2.a_2()
                .a(getActivity().getString(R.string.pop_up_delete_title))
                .b(getActivity().getString(R.string.pop_up_delete_msg))
                .a(android.R.string.ok)
                .a(this)
                .b(android.R.string.cancel)
                .c(1)
                .b();
    }

    // Wipes the progress, cancels the alarm and restarts the app
    @Override
    public final void a() {
        // Progress is cleared before the event and the restart, so the event's receivers and the
        // splash screen find the progress already reset.
        App.progress.reset();
        TimeAlarm.cancel(getActivity());
        EventBus.getDefault().post(new Events.DataResetEvent());
        // The splash screen is requested through App.context() before System.exit ends this
        // process.
        App.context().startActivity(new Intent(App.context(), SplashActivity.class));
        System.exit(0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Analytics.getInstance().trackScreen("Setting Screen");

        if (activity != null) {
            // The loading indicator shown here is hidden again in onPause.
            activity.showLoading();
            activity.closeMenu();
            activity.setToolbarTitle(getActivity().getString(R.string.settings));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (activity != null) {
            activity.hideLoading();
            activity.closeMenu();
        }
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
}
