/*
 * Shows the home screen for the active plan. On each resume it reloads the plan and progress from
 * App, and it sends the user to SplashActivity when either is unusable. Otherwise it fills the
 * summary labels and rebuilds the meal list. onResume sets dayNumber first; calculateCalories then
 * picks currentDay from it, and renderMeals and the day label read that same currentDay, so these
 * steps must keep their order. b() returns a view showing the plan description saved by the last
 * resume, and the host activity is held only between onAttach and onDetach.
 */
package cc.bridenex.rogemat.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.ActivityActions;
import cc.bridenex.rogemat.activities.SplashActivity;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.Events;
import cc.bridenex.rogemat.data.Day;
import cc.bridenex.rogemat.data.Food;
import cc.bridenex.rogemat.data.Meal;
import cc.bridenex.rogemat.data.Plan;
import cc.bridenex.rogemat.fragments.base.BaseFragment;
import cc.bridenex.rogemat.utils.ViewUtils;

import com.simplealertdialog.SimpleAlertDialog;

import de.greenrobot.event.EventBus;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HomeFragment extends BaseFragment implements SimpleAlertDialog.h {

    protected TextView deferLabel;
    protected TextView currentLabel;
    protected LinearLayout mealsContainer;
    protected TextView moreInfoLabel;
    protected TextView dietDaysLabel;
    protected TextView perfectLabel;
    protected TextView currentDayLabel;
    protected TextView dietNameLabel;
    protected TextView totalCalLabel;
    protected TextView dietTargetLabel;
    /**
     * Plan read from App on each resume; showInfoDialog builds its dialog only once this is set.
     */
    protected Plan regimen;
    /**
     * One-based day of the plan, written in onResume before calculateCalories reads it.
     */
    protected int dayNumber;
    /**
     * Chosen by calculateCalories. It is null when a fixed-length plan has no Day for dayNumber,
     * which makes renderMeals show the end-of-regimen text and leaves the day label as it was.
     */
    protected Day currentDay;

    ActivityActions activity;
    /**
     * Built on the first info request and then reused, so its title keeps the plan name from that
     * moment.
     */
    com.simplealertdialog.c_2 rojeemDialog;
    /**
     * Copied from the plan on each resume and read by b() whenever the dialog body is requested.
     */
    String description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected final void showInfoDialog() {
        // Both conditions keep the dialog from being rebuilt on later taps.
        if (rojeemDialog == null && regimen != null) {
            rojeemDialog = (com.simplealertdialog.c_2) new com.simplealertdialog.c_2.a_2()
                    .a(regimen.getName())
                    .a(true)
                    .a(android.R.string.ok)
                    .a(this)
                    .c(1)
                    .b();
        }
        if (!rojeemDialog.o() || rojeemDialog.p()) {
            rojeemDialog.a(getActivity().getSupportFragmentManager(), "");
        }

        // The tap is tracked whether or not the dialog is shown again.
        Analytics.getInstance().trackEvent("Home screen", "Click", "rojeem info");
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The host is null after onDetach, so the toolbar, menu and loading calls are skipped
        // then.
        if (activity != null) {
            activity.setToolbarTitle(getString(R.string.app_name));
            activity.closeMenu();
            activity.hideLoading();
        }

        regimen = App.currentPlan();

        // A missing plan and a start value of -1 are handled the same way: a reset event is
        // posted, progress is cleared and the splash screen opens, and the method returns before
        // any view is touched.
        if (regimen == null || App.progress.getStart().getValue() == -1) {
            EventBus.getDefault().post(new Events.DataResetEvent());
            App.progress.reset();
            startActivity(new Intent(getActivity(), SplashActivity.class));
            return;
        }

        description = regimen.getDescription();

        // Day of the regimen, counted from 1 since the start date
        dayNumber = Math.abs(DateTime.today(TimeZone.getDefault())
                .numDaysFrom(DateTime.forInstant(App.progress.getStart().getValue(), TimeZone.getDefault())));
        // Math.abs makes the count the same whichever side of today the start falls, and adding
        // one makes the start day itself day 1; a start three days ago gives 3 and then day 4.
        dayNumber += 1;

        currentLabel.setText("" + App.progress.getTotalDays().getValue());
        perfectLabel.setText("" + (int) App.progress.getDeferred().getValue());
        // Shows total days minus deferred days, so 10 total and 3 deferred shows 7; the deferred
        // value is truncated to int first.
        deferLabel.setText("" + (App.progress.getTotalDays().getValue() - (int) App.progress.getDeferred().getValue()));
        dietNameLabel.setText("" + regimen.getName());
        // A day count of zero or less is shown as the Unlimited string.
        dietDaysLabel.setText(regimen.getDayCount() > 0 ? "" + regimen.getDayCount() : getActivity().getString(R.string.Unlimited));
        dietTargetLabel.setText("" + regimen.getTarget());
        // calculateCalories sets currentDay as a side effect, so this line must run before
        // renderMeals and the day label below.
        totalCalLabel.setText(" " + calculateCalories() + getActivity().getString(R.string.calorie) + " ");

        renderMeals();

        // Open-ended plans show the day number; fixed plans show the matched Day's name, and with
        // no match the label keeps its earlier text.
        if (regimen.getDayCount() <= 0) {
            currentDayLabel.setText(getActivity().getString(R.string.day_number) + dayNumber);
        } else if (currentDay != null) {
            currentDayLabel.setText(getActivity().getString(R.string.day_name) + currentDay.getName());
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

    /**
     * Finds the current day of the regimen and sums the calories of its meals
     *
     * @return integer calories
     */
    private int calculateCalories() {
        int calories = 0;
        // Fixed-length plans take the first Day whose order equals dayNumber. If none matches,
        // currentDay stays null.
        if (regimen.getDayCount() > 0) {
            // Cleared before the search so that a day found on an earlier resume does not survive
            // a miss.
            currentDay = null;
            for (Day day : regimen.getDays()) {
                if (day.getOrder() == dayNumber) {
                    currentDay = day;
                    break;
                }
            }
        } else {
            // Open-ended plans always use the first Day, whatever dayNumber is.
            currentDay = regimen.getDays().get(0);
        }

        if (currentDay != null) {
            for (Meal meal : currentDay.getMeals()) {
                for (Food f : meal.getItems()) {
                    // Sums every food in every meal: meals holding 200 and 150, and 300, give 650.
                    calories += f.getCalories();
                }
            }
        }

        return calories;
    }

    private void renderMeals() {
        // Cleared first, so each resume rebuilds the list instead of appending duplicate rows.
        mealsContainer.removeAllViews();

        LayoutInflater inflater = getActivity().getLayoutInflater();

        if (currentDay != null) {
            for (Meal m : currentDay.getMeals()) {
                // Inflated with no parent, so the title gets explicit layout params below, while
                // food rows take the container's defaults.
                View titleV = inflater.inflate(R.layout.view_meal_title, null);
                ((TextView) titleV.findViewById(R.id.meal_name)).setText(m.getName());

                // Each meal title spans the full width, is 40dp tall, and has a 10dp top margin.
                android.widget.LinearLayout.LayoutParams lparams = new android.widget.LinearLayout.LayoutParams(
                        android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(getActivity(), 40)
                );

                lparams.setMargins(0, ViewUtils.dpToPx(getActivity(), 10), 0, 0);
                mealsContainer.addView(titleV, lparams);

                for (Food f : m.getItems()) {
                    View rowV = inflater.inflate(R.layout.view_food_row, null);

                    ((TextView) rowV.findViewById(R.id.food_title)).setText(f.getName());

                    // Foods with no icon name keep the layout's default image; a failed icon
                    // lookup is printed and the row is still added.
                    if (!TextUtils.isEmpty(f.getIcon())) {
                        try {
                            ImageView icon = ((ImageView) rowV.findViewById(R.id.food_icon));
                            icon.setImageResource(ViewUtils.iconResourceId(f.getIcon()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    mealsContainer.addView(rowV);
                }
            }
        } else {
            // Fallback shown when no Day matched: a single centered message with 30px padding and
            // text size 30.
            TextView view = new TextView(getActivity());
            view.setText(getActivity().getString(R.string.end_current_Regimen));
            view.setPadding(30, 30, 30, 30);
            view.setTextSize(30.0f);
            view.setGravity(Gravity.CENTER);

            mealsContainer.addView(view);
        }
    }

    @Override
    public final View b() {
        // Inflates a fresh view on each call and fills it with the description from the last
        // resume.
        View v = getActivity().getLayoutInflater().inflate(R.layout.view_pop_rojeem_description, null);
        ((TextView) v.findViewById(R.id.descr)).setText(description);
        return v;
    }
}
