/*
 * Base screen for the home flow: it owns the toolbar, a right-side sliding menu, one reusable home
 * fragment and an interstitial ad. setupMenu creates the home fragment and the menu and then shows
 * home, while setupAds creates the ad and keeps reloading it. Fragments replace each other in
 * R.id.content, and only the sport details screen opened by SectionSelectedEvent is pushed onto
 * the back stack. navigateBack and onBackPressed read the home fragment's lifecycle state to
 * decide whether to pop, close the menu, return home or leave. onResume shows a loaded ad and logs
 * the screen view each time.
 */
package cc.bridenex.rogemat.activities;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.base.BaseActivity;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.AppEvents.SectionSelectedEvent;
import cc.bridenex.rogemat.fragments.HomeFragment;
import cc.bridenex.rogemat.fragments.HomeViewFragment;
import cc.bridenex.rogemat.fragments.SportDetailsFragment;
import cc.bridenex.rogemat.fragments.SportDetailsViewFragment;
import cc.bridenex.rogemat.fragments.base.ScreenFragment;
import cc.bridenex.rogemat.views.ToolBar;

import com.google.android.gms.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class NavigationActivity extends BaseActivity implements ActivityActions {

    /**
     * Assigned by the subclass's view binding (HomeActivity_.a) and used without null checks by
     * setupMenu, setToolbarTitle, showLoading and hideLoading, so it must be set before any of
     * these run.
     */
    protected ToolBar toolbar;
    protected SlidingMenu slidingMenu;
    /**
     * One instance, created in setupMenu and reused every time home is shown; its
     * isResumed/isRemoving/isDetached state is how the back logic tells whether home is on screen.
     */
    protected HomeFragment homeFragment;
    /**
     * Null until setupAds runs.
     */
    InterstitialAd interstitialAd;

    @Override
    protected final void setupAds() {
        super.setupAds();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Loading starts at setup, so an ad may already be ready when onResume calls
        // showInterstitialAd.
        loadInterstitialAd();

        // Each closed ad requests another.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });
    }

    @Override
    public final void showInterstitialAd() {
        // Nothing is shown unless an ad has loaded. This depends on setupAds having run
        // first.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    /**
     * Builds a request with default options; it is called at setup and again after each close,
     * because a loaded interstitial can be shown only once.
     */
    private void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * homeFragment must exist before the final showHomeFragment call, since showFragment replaces
     * the content with it.
     */
    @Override
    protected final void setupMenu() {
        super.setupMenu();

        setSupportActionBar(toolbar);

        homeFragment = HomeViewFragment
                .builder()
                .build();

        slidingMenu = new SlidingMenu(this);

        slidingMenu.setMode(SlidingMenu.RIGHT);
        // The menu can be dragged open only from the edge margin, not from anywhere on the
        // content.
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);

        slidingMenu.setShadowWidth((int) slidingMenu.getResources().getDimension(
                R.dimen.shadow_width));
        slidingMenu.setShadowDrawable(R.drawable.shadowright);
        // The behind offset is how much of the content stays visible beside the open menu.
        slidingMenu
                .setBehindOffset((int) slidingMenu
                        .getContext()
                        .getResources()
                        .getDimension(R.dimen.slidingmenu_offset));
        slidingMenu.setFadeDegree(0.35F);

        // SLIDING_CONTENT slides only the content area rather than the whole window.
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT, true);
        slidingMenu.setMenu(R.layout.screen_side_menu);

        showHomeFragment();
    }

    protected final void toggleMenu() {
        slidingMenu.toggle();
    }

    protected final void showMenu() {
        slidingMenu.showMenu(true);
    }

    /**
     * When home is already resumed and not being removed or detached, and no details screen is
     * showing, this does nothing.
     */
    protected final void navigateBack() {

        // pop the sport details screen, else return to the home fragment
        if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof SportDetailsFragment)
            getSupportFragmentManager().popBackStack();

        else if (homeFragment.isRemoving() || homeFragment.isDetached() || !homeFragment.isResumed())
            showHomeFragment();
    }

    private void showHomeFragment() {
        showFragment(homeFragment);
    }


    @Override
    public final void setToolbarTitle(String title) {
        toolbar.setTitleText(title);
    }

    /**
     * Any open menu is closed first, then the content is replaced without a back stack entry, so
     * system back never returns to the fragment that was replaced here.
     */
    @Override
    public final void showFragment(ScreenFragment fragment) {
        if (slidingMenu.isMenuShowing()) slidingMenu.toggle();
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();

        t.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        t.replace(R.id.content, fragment)
                .commit(); // show fragment
    }

    /**
     * Three cases. If details is showing, super pops the entry that onEventMainThread added. If
     * home is on screen, an open menu is closed, otherwise super runs and leaves the activity
     * because there is no back stack. If any other fragment is showing, the menu is closed and
     * home is shown again, so back from a menu section lands on home.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof SportDetailsFragment) {
            super.onBackPressed();
        }

        else if (!homeFragment.isRemoving() && !homeFragment.isDetached() && homeFragment.isResumed()) {
            if (slidingMenu.isMenuShowing())
                slidingMenu.toggle();
            else
                super.onBackPressed();
        } else {
            if (slidingMenu.isMenuShowing()) slidingMenu.toggle();
            showHomeFragment();
        }
    }

    /**
     * The toolbar's left button is the loading indicator here: VISIBLE while loading, GONE once
     * hideLoading runs.
     */
    @Override
    public final void showLoading() {
        toolbar.leftButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        toolbar.leftButton.setVisibility(View.GONE);
    }

    @Override
    public final void closeMenu() {
        if (slidingMenu.isMenuShowing())
            slidingMenu.toggle();
    }

    /**
     * Delivered on the main thread by greenrobot EventBus through this method name when the
     * activity is registered; it opens details for event.sectionId and adds a back stack entry so
     * that back returns to the previous screen.
     */
    public void onEventMainThread(SectionSelectedEvent event) {

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();

        t.addToBackStack(null);

        t.replace(R.id.content, SportDetailsViewFragment.builder().withOrder(event.sectionId).build()).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        showInterstitialAd();

        Analytics.getInstance().sendScreenView("Home Screen");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
