package cc.bridenex.rogemat.fragments.base;

/**
 * Base of the app's screens.
 */
public class BaseFragment extends ScreenFragment {
}
