/*
 * Gives SportListFragment its view and fills its list. onCreateView takes the parent's view or
 * else inflates screen_sport_list and keeps it as rootView, which findViewById searches.
 * onViewCreated passes this fragment to presenter.a, and a(finder) binds R.id.list into list and
 * then calls setupList. The builder creates this subclass with the gathered arguments.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.bridenex.rogemat.R;

import com.newline.recycleview.ReadyListView;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Binds the screen_sport_list list into SportListFragment and fills it.
 */
public final class SportListViewFragment extends SportListFragment implements c.a.a.c.a_2, c.a.a.c.b_2 {
    private View rootView;
    private final c.a.a.c.c_2 presenter = new c.a.a.c.c_2();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs between these calls, and the value the first call returns is handed
        // back once it is done.
        final c.a.a.c.c_2 previous = c.a.a.c.c_2.a(presenter);
        c.a.a.c.c_2.a((c.a.a.c.b_2) this);
        super.onCreate(savedInstanceState);
        c.a.a.c.c_2.a(previous);
    }

    @Override
    public final View findViewById(final int viewId) {
        // Null until onCreateView has run; only this fragment's own view is searched.
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // screen_sport_list is inflated only when the parent class supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_sport_list, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.a((c.a.a.c.a_2) this);
    }

    @Override
    public final void a(c.a.a.c.a_2 finder) {
        // The view with id list must be a ReadyListView or the cast throws; setupList runs only
        // after it is assigned.
        this.list = (ReadyListView) finder.findViewById(R.id.list);
        setupList();
    }

    /**
     * Creates a SportListViewFragment but declares SportListFragment as its result, so callers get
     * the base type with the view binding in place.
     */
    public static final class SportListViewFragmentBuilder extends FragmentBuilder<SportListViewFragmentBuilder, SportListFragment> {
        @Override
        public final SportListFragment build() {
            final SportListViewFragment fragment = new SportListViewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
