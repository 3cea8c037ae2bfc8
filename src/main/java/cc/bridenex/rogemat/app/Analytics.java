package cc.bridenex.rogemat.app;

import android.util.Log;

/**
 * Screen views and events. The analytics service is not rebuilt: each hit goes to the log.
 */
public final class Analytics {

	private static final Analytics instance = new Analytics();

	public static Analytics getInstance() {
		return instance;
	}

	public void sendScreenView(String screen) {
		Log.i("Analytics", "screen: " + screen);
	}

	public void trackScreen(String screen) {
		sendScreenView(screen);
	}

	public void sendEvent(String category, String action, String label) {
		Log.i("Analytics", "event: " + category + " / " + action + " / " + label);
	}

	public void trackEvent(String category, String action, String label) {
		sendEvent(category, action, label);
	}
}
