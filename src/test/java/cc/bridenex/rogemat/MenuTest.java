package cc.bridenex.rogemat;

import static cc.bridenex.rogemat.Start.idle;
import static cc.bridenex.rogemat.Start.launchWithPlan;
import static cc.bridenex.rogemat.Start.tapMenu;
import static cc.bridenex.rogemat.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;

import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.AppConstants;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void sportListsEverySportAndOpensOnesDetails() {
        Activity home = launchWithPlan(1, 0);
        tapMenu(home, "Sport");
        assertTrue(texts(home).containsAll(List.of("Sport", "Walking", "Swimming", "Cycling")));

        RecyclerView sports = home.findViewById(R.id.list);
        // The second row opens its details; the last text on that screen is expected to be the
        // sport's description.
        sports.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);
        List<String> details = texts(home);
        assertTrue(details.toString(), details.contains("Swimming"));
        assertTrue(details.get(details.size() - 1).startsWith("Swim for 20 minutes"));

        // Back must return to the list with every sport still shown.
        home.onBackPressed();
        idle(100);
        assertTrue(texts(home).containsAll(List.of("Walking", "Swimming", "Cycling")));
    }

    @Test
    public void shareStartsAChooserWithTheStoreAddress() {
        Activity home = launchWithPlan(1, 0);
        tapMenu(home, "Share app");
        // Takes the intent the share entry started: a chooser carrying the send intent under
        // EXTRA_INTENT and its heading under EXTRA_TITLE.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share the app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is AppConstants.playStoreUrl.
        assertEquals(AppConstants.playStoreUrl, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheNameAndLinksToTheWebsite() {
        Activity home = launchWithPlan(1, 0);
        tapMenu(home, "About");
        assertTrue(texts(home).containsAll(List.of("Rojeem", AppConstants.websiteUrl)));
        // The link view's tap must start ACTION_VIEW with the website address as data.
        home.findViewById(R.id.link).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(AppConstants.websiteUrl, open.getDataString());
    }

    @Test
    public void moreAppsAndCommunityOpenTheirPages() {
        // Stored before launch, so the home screen starts with this gender setting.
        App.prefs.gender().setMale(false);
        Activity home = launchWithPlan(1, 0);
        tapMenu(home, "More apps");
        assertEquals(AppConstants.publisherUrl, shadowOf(home).getNextStartedActivity().getDataString());

        tapMenu(home, "مجتمع حياة");
        // With no package registered yet, the tap leads to the community package's store page.
        assertEquals("market://details?id=cc.bridenex.community", shadowOf(home).getNextStartedActivity().getDataString());

        ResolveInfo community = new ResolveInfo();
        community.activityInfo = new ActivityInfo();
        community.activityInfo.packageName = "cc.bridenex.community";
        community.activityInfo.name = "cc.bridenex.community.Main";
        PackageInfo installed = new PackageInfo();
        installed.packageName = "cc.bridenex.community";
        // Registers the package as installed and gives it a launcher activity, so the next tap can
        // find it.
        shadowOf(home.getPackageManager()).installPackage(installed);
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("cc.bridenex.community"), community);
        tapMenu(home, "مجتمع حياة");
        // Now the started intent targets that launcher activity instead of the store page.
        assertEquals("cc.bridenex.community.Main", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
