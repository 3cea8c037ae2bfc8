/*
 * From a home screen started with a plan, opens Change plan and checks that the plans and their
 * durations are listed. It taps the second plan row, goes back, and expects home to show the
 * balanced plan at day 1 with one of its foods.
 */
package cc.bridenex.rogemat;

import static cc.bridenex.rogemat.Start.idle;
import static cc.bridenex.rogemat.Start.launchWithPlan;
import static cc.bridenex.rogemat.Start.tapMenu;
import static cc.bridenex.rogemat.Start.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeTest {

    @Test
    public void changingThePlanMakesHomeShowTheNewOneFromItsFirstDay() {
        Activity home = launchWithPlan(1, 1);
        tapMenu(home, "Change plan");
        assertTrue(texts(home).containsAll(List.of("Three-day plan", "Duration: 3 days", "Balanced plan", "Duration: 0 days")));

        RecyclerView plans = home.findViewById(R.id.list);
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);
        home.onBackPressed();
        idle(100);
        List<String> texts = texts(home);
        // Passing the visible texts as the message shows all of them when the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("Balanced plan", "Day 1", "Cheese sandwich")));
    }
}
