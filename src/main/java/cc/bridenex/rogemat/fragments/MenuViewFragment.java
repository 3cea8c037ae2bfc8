/*
 * Gives MenuFragment its view and wires the side menu list. onCreateView takes the parent's view
 * or else inflates screen_menu and keeps it as rootView, which findViewById searches.
 * onViewCreated passes this fragment to presenter.a, and a(finder) binds R.id.list into menuList,
 * routes each tap to handleMenuClick with the tapped item, then calls setupList.
 */
package cc.bridenex.rogemat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cc.bridenex.rogemat.R;

import android.widget.ListView;

/**
 * Binds the screen_menu list into MenuFragment and hands a tapped entry's name to handleMenuClick.
 */
public final class MenuViewFragment extends MenuFragment implements c.a.a.c.a_2, c.a.a.c.b_2 {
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
        // screen_menu is inflated only when the parent class supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_menu, container, false);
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
        this.menuList = (ListView) finder.findViewById(R.id.list);
        if (menuList != null) {
            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is cast to String, so the menu adapter must hold Strings; any other
                    // item throws ClassCastException.
                    handleMenuClick((String) parent.getItemAtPosition(position));
                }
            });
        }
        // Called after menuList is assigned and its listener set.
        setupList();
    }
}
