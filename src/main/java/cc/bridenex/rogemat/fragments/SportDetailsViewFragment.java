/*
 * Concrete sport detail screen: it inflates screen_sport_details and shows the SportItem whose
 * order matches the "order" argument. onCreate reads that argument before super.onCreate, and
 * passes presenter to a static call whose result it hands back afterwards. onViewCreated passes
 * this fragment to presenter. a(finder) binds the three views, loads the list, and fills them from
 * the first match. The builder's withOrder writes the argument that onCreate reads.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.data.SportItem;
import cc.bridenex.rogemat.utils.ViewUtils;

import java.util.List;

import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.builder.FragmentBuilder;

public final class SportDetailsViewFragment extends SportDetailsFragment implements c.a.a.c.a_2, c.a.a.c.b_2 {
    private View rootView;
    private final c.a.a.c.c_2 presenter = new c.a.a.c.c_2();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        final c.a.a.c.c_2 previous = c.a.a.c.c_2.a(presenter);
        c.a.a.c.c_2.a((c.a.a.c.b_2) this);
        // A missing argument bundle or a missing "order" key leaves order at 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("order")) {
                this.order = getArguments().getInt("order");
            }
        }
        super.onCreate(savedInstanceState);
        c.a.a.c.c_2.a(previous);
    }

    @Override
    public final View findViewById(final int viewId) {
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_sport_details, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.a((c.a.a.c.a_2) this);
    }

    public static SportDetailsViewFragmentBuilder builder() {
        return new SportDetailsViewFragmentBuilder();
    }

    @Override
    public final void a(c.a.a.c.a_2 finder) {
        // The views are bound before the list is read, because the matching item is written
        // straight into them.
        this.detailsLabel = (TextView) finder.findViewById(R.id.details);
        this.image = (ImageView) finder.findViewById(R.id.img);
        this.titleLabel = (TextView) finder.findViewById(R.id.title);
        List<Object> sports = loadSportList();
        if (sports != null) {
            for (Object o : sports) {
                // Elements are cast to SportItem because the list is typed Object; the first item
                // whose order equals order is shown, and with no match the views keep their layout
                // content.
                if (((SportItem) o).getOrder() == order) {
                    titleLabel.setText(((SportItem) o).getTitle());
                    detailsLabel.setText(((SportItem) o).getDetails());
                    // The image resource id is resolved from the item's image name.
                    image.setImageResource(ViewUtils.iconResourceId(((SportItem) o).getImage()));
                    break;
                }
            }
        }
    }

    public static final class SportDetailsViewFragmentBuilder extends FragmentBuilder<SportDetailsViewFragmentBuilder, SportDetailsFragment> {
        @Override
        public final SportDetailsFragment build() {
            final SportDetailsViewFragment fragment = new SportDetailsViewFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Stores the value under "order", the same key onCreate reads, so the two keys must stay
         * in sync.
         */
        public final SportDetailsViewFragmentBuilder withOrder(int order) {
            args.putInt("order", order);
            return this;
        }
    }
}
