/*
 * Drives a first launch with nothing saved. The splash opens the wizard, and the height picker and
 * gender buttons update the ideal weight shown. Picking a plan reveals the end button, and
 * pressing it leads through two screen changes to home, which shows the chosen plan. A second test
 * checks the ideal-weight values directly through WeightHelper.
 */
package cc.bridenex.rogemat;

import static cc.bridenex.rogemat.Start.find;
import static cc.bridenex.rogemat.Start.follow;
import static cc.bridenex.rogemat.Start.idle;
import static cc.bridenex.rogemat.Start.launch;
import static cc.bridenex.rogemat.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.bridenex.rogemat.activities.HomeActivity_;
import cc.bridenex.rogemat.activities.WizerdActivity_;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.AppConstants;
import cc.bridenex.rogemat.data.WeightHelper;
import cc.bridenex.rogemat.views.TallPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    /**
     * A menu entry that must be absent until a plan is chosen and present once home is reached.
     */
    private static final String COMMUNITY = "مجتمع حياة";

    @Test
    public void firstLaunchGoesThroughTheWizardToHomeWithTheChosenPlan() {
        Activity wizard = launch();
        assertTrue(wizard instanceof WizerdActivity_);
        assertFalse(AppConstants.menuIcons.containsKey(COMMUNITY));

        // The picker reports wheel indexes, and index 120 must save a height of 170, so the
        // wheel's first value is 50.
        find(wizard.getWindow().getDecorView(), TallPicker.class).onChanged(170 - 50);
        assertEquals(170, App.prefs.height().get());
        TextView weight = wizard.findViewById(R.id.perfect_weight);
        assertEquals("Your ideal weight: 65.9", weight.getText().toString());
        wizard.findViewById(R.id.female).performClick();
        assertEquals("Your ideal weight: 61.4", weight.getText().toString());

        View end = wizard.findViewById(R.id.end);
        assertEquals(View.GONE, end.getVisibility());
        RecyclerView plans = wizard.findViewById(R.id.rojeem_types);
        // Tapping the adapter's item at position 1 must save 2 under rojeem in the prefs file, so
        // the stored plan number is the position plus one.
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);
        assertEquals(2, App.context.getSharedPreferences("prefs", 0).getInt("rojeem", -1));
        assertEquals(View.VISIBLE, end.getVisibility());
        end.performClick();

        Activity home = follow(follow(wizard));
        assertTrue(home instanceof HomeActivity_);
        assertTrue(texts(home).contains("Balanced plan"));
        assertTrue(AppConstants.menuIcons.containsKey(COMMUNITY));
    }

    @Test
    public void idealWeightFollowsHeightAndGender() {
        App.prefs.height().setHeight(150);
        App.prefs.gender().setMale(true);
        WeightHelper.updateIdealWeight();
        // At 150 cm the ideal weight is 47.83 for a male and 43.33 for a female. That is a 4.5
        // gap, the same as at 170 cm above (65.9 against 61.4).
        assertEquals(47.83, App.prefs.idealWeight().get(), 0.01);
        App.prefs.gender().setMale(false);
        WeightHelper.updateIdealWeight();
        assertEquals(43.33, App.prefs.idealWeight().get(), 0.01);
    }
}
