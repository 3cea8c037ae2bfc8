/*
 * Checks the home screen that a launch with a saved plan reaches. It covers today's meals,
 * calories and plan info for fixed and unlimited plans, and the finished state once a fixed plan's
 * days run out. It also covers the toolbar and title toggling the side menu, a launch with a plan
 * but no start resetting back to the splash, and the order in which back returns home, closes the
 * menu and then finishes.
 */
package cc.bridenex.rogemat.activities;

import static cc.bridenex.rogemat.Start.follow;
import static cc.bridenex.rogemat.Start.idle;
import static cc.bridenex.rogemat.Start.launchWithPlan;
import static cc.bridenex.rogemat.Start.tapMenu;
import static cc.bridenex.rogemat.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.fragments.SettingsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest {

    @Test
    public void homeShowsTodaysMealsOfTheCurrentPlanWithItsInfoAndMenu() {
        // Plan 1 started one day ago; the test expects that day's meals and 553 calories, and no
        // Saturday label.
        NavigationActivity home = (NavigationActivity) launchWithPlan(1, 1);
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Three-day plan", "3", "Lose up to 3 kg", "Today: Sunday",
                " 553 calories ", "Breakfast", "Oats with milk", "Banana", "Dinner", "Cucumber")));
        assertFalse(texts.contains("Saturday"));

        home.findViewById(R.id.more_info).performClick();
        idle(100);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Three days of light meals. Drink plenty of water and walk every day.",
                ((TextView) info.findViewById(R.id.descr)).getText().toString());
        info.dismiss();

        // The toolbar settings button toggles the menu open and shut, and tapping the title opens
        // it again.
        home.findViewById(R.id.toolbar_settings).performClick();
        assertTrue(home.slidingMenu.isMenuShowing());
        home.findViewById(R.id.toolbar_settings).performClick();
        assertFalse(home.slidingMenu.isMenuShowing());
        home.findViewById(R.id.title).performClick();
        assertTrue(home.slidingMenu.isMenuShowing());
    }

    @Test
    public void unlimitedPlansShowTheirFirstDayAndFixedOnesEnd() {
        // Plan 2 started five days ago shows Day 6, so the day shown is the days elapsed plus one.
        List<String> unlimited = texts(launchWithPlan(2, 5));
        assertTrue(unlimited.toString(), unlimited.containsAll(List.of("Balanced plan", "Unlimited", "Day 6", " 863 calories ", "Cheese sandwich")));

        // Plan 1, the three-day plan, started three days ago is past its end, so home shows 0
        // calories and the finished message instead of meals.
        List<String> ended = texts(launchWithPlan(1, 3));
        assertTrue(ended.toString(), ended.containsAll(List.of("Three-day plan", " 0 calories ", "You have finished this plan.")));
        assertFalse(ended.contains("Breakfast"));

        // Plan 1 started two days ago is still running. Moving the saved start 24 hours further
        // back and returning from settings checks that home recomputes the day when it comes back,
        // instead of keeping what it showed at launch.
        Activity lastDay = launchWithPlan(1, 2);
        App.prefs.planStart().put(App.progress.getStart().getValue() - 24 * 60 * 60 * 1000L);
        tapMenu(lastDay, "Settings");
        lastDay.findViewById(R.id.back).performClick();
        idle(100);
        List<String> resumed = texts(lastDay);
        assertTrue(resumed.toString(), resumed.containsAll(List.of(" 0 calories ", "You have finished this plan.")));
    }

    @Test
    public void homeWithoutAStartResetsAndTheSplashOpensTheWizard() {
        // A plan with no saved start: launching must reset dietType to -1, and the next screen
        // home starts must be the splash.
        App.prefs.dietType().put(1);
        Activity home = cc.bridenex.rogemat.Start.launch();
        assertEquals(-1, App.prefs.dietType().get());
        assertTrue(follow(home) instanceof SplashActivity);
    }

    @Test
    public void backReturnsHomeThenClosesTheMenuThenLeaves() {
        NavigationActivity home = (NavigationActivity) launchWithPlan(1, 0);
        tapMenu(home, "Settings");
        // Settings replaces the fragment in R.id.content. Both the back button and system back
        // must bring the home fragment back to resumed.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SettingsFragment);
        home.findViewById(R.id.back).performClick();
        idle(100);
        assertTrue(home.homeFragment.isResumed());

        tapMenu(home, "Settings");
        home.onBackPressed();
        idle(100);
        assertTrue(home.homeFragment.isResumed());

        // With the menu open, the first back only closes it; the second, from home with the menu
        // shut, finishes the activity.
        home.showMenu();
        home.onBackPressed();
        assertFalse(home.slidingMenu.isMenuShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
