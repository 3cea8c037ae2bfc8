/*
 * Recomputes the ideal weight from the stored height and gender, saves it, and posts
 * WeightChangedEvent so listeners such as PagerActivity can refresh.
 */
package cc.bridenex.rogemat.data;

import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.app.AppEvents.WeightChangedEvent;

import de.greenrobot.event.EventBus;

public final class WeightHelper {

	public static void updateIdealWeight() {

		// height in inches
		float h = App.prefs.height().get() / 2.54f;
		float constant = App.prefs.gender().get() ? 50f : 45.5f;
		// With a stored height of 170: h = 66.93, the term is 6.93 × 2.3 = 15.94, giving 65.94
		// with the 50 constant or 61.44 with 45.5; heights under 152.4 make the term negative.
		double heightTerm = (h - 60) * 2.3;
		App.prefs.idealWeight().put((float) (heightTerm + constant));
		EventBus.getDefault().post(new WeightChangedEvent());
	}
}
