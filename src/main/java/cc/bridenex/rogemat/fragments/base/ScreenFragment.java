package cc.bridenex.rogemat.fragments.base;

import android.support.v4.app.Fragment;

/**
 * A screen that the activity shows in its content frame (ActivityActions.showFragment).
 */
public class ScreenFragment extends Fragment {
}
