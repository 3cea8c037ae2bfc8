/*
 * Base for the setup wizard: a ViewPager shows three inflated layouts through PagesAdapter, with a
 * CirclePageIndicator tied to it in setupPager. Building the end page also binds typeList and
 * idealWeightText and fills them at once. The two event handlers refresh those views later:
 * ContentLoadedEvent reloads the type grid and reveals the finish button, and WeightChangedEvent
 * rewrites the weight text. The subclass binds pager, indicator and endButton before they are
 * used.
 */
package cc.bridenex.rogemat.activities;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.base.BaseActivity;
import cc.bridenex.rogemat.app.Analytics;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.AppEvents.ContentLoadedEvent;
import cc.bridenex.rogemat.app.AppEvents.WeightChangedEvent;
import cc.bridenex.rogemat.views.CirclePageIndicator;

import com.newline.recycleview.ReadyListView;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import android.widget.Button;
import android.widget.TextView;

public class PagerActivity extends BaseActivity {

    /**
     * pager, indicator and endButton are bound by WizerdActivity_.a; typeList and idealWeightText
     * are set only inside instantiateItem for the end page.
     */
    ViewPager pager;
    CirclePageIndicator indicator;
    Button endButton;
    TextView idealWeightText;
    ReadyListView typeList;
    /**
     * The end layout sits at adapter position 0, followed by view_wizerd_2 and then view_wizerd_1.
     */
    List<Integer> pageLayouts = new LinkedList<Integer>() {{
        add(R.layout.view_wizerd_end);
        add(R.layout.view_wizerd_2);
        add(R.layout.view_wizerd_1);
    }};

    /**
     * Declared after pageLayouts, so by field initialization order the list is already filled when
     * it is passed in. The adapter keeps that same list, not a copy.
     */
    PagesAdapter pagerAdapter = new PagesAdapter(pageLayouts);

    @Override
    protected final void setupPager() {
        super.setupPager();

        pager.setAdapter(pagerAdapter);
        // A limit equal to the page count (3) keeps every page alive, so the end page's views, and
        // the fields pointing into them, survive swiping away from it.
        pager.setOffscreenPageLimit(pageLayouts.size());

        indicator.setViewPager(pager);
    }

    /**
     * Expects the end page to have been instantiated already, because typeList is dereferenced
     * without a check.
     */
    public void onEventMainThread(ContentLoadedEvent event) {
        typeList.getAdapter().notifyDataSetChanged();
        endButton.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers the end page not being built yet. The text is the label followed by
     * the stored weight with one decimal, and Locale.ENGLISH keeps ASCII digits and a dot: 65.937
     * becomes "65.9".
     */
    public void onEventMainThread(WeightChangedEvent event) {
        if (idealWeightText != null)
            idealWeightText.setText(getString(R.string.ideal_weight) + String.format(Locale.ENGLISH, "%.1f", App.prefs.idealWeight().get()));
    }

    final class PagesAdapter extends PagerAdapter {

        List<Integer> layouts;

        public PagesAdapter(List<Integer> layouts) {
            this.layouts = layouts;
        }

        @Override
        public final int getCount() {
            return layouts.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View view = getLayoutInflater().inflate(layouts.get(position), null);

            // The Integer from the list is unboxed against the int constant, so this compares
            // resource ids by value.
            if (layouts.get(position) == R.layout.view_wizerd_end) {
                typeList = (ReadyListView) view.findViewById(R.id.rojeem_types);
                typeList.setRowLayout(R.layout.view_rojeem_type_row);
                typeList.setLayout(ReadyListView.Layout.GRID, 3, 0, false);
                typeList.setItems(App.rojeemTypes);
                typeList.show();

                idealWeightText = (TextView) view.findViewById(R.id.perfect_weight);
                // Calling the handler directly fills in the weight right away instead of waiting
                // for the next WeightChangedEvent.
                onEventMainThread(new WeightChangedEvent());
            }

            container.addView(view);

            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough.
         */
        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.getInstance().sendScreenView("Wizard Screen");
    }
}
