package cc.bridenex.rogemat.app;

/**
 * Sends a hit for each side menu entry used.
 */
public final class MenuTracker {

	public static void track(String name) {
		Analytics.getInstance().sendEvent("Menu", "Click", name);
	}
}
