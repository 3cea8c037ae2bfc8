/*
 * Small helpers: dp to pixels, a drawable id looked up by its name, and whether a package is
 * installed.
 */
package cc.bridenex.rogemat.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import cc.bridenex.rogemat.app.App;

public final class ViewUtils {

	public static int dpToPx(Context context, int dp) {
		// Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp gives 4.5, rounded
		// to 5.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/** The drawable named name, 0 when there is none. */
	public static int iconResourceId(String name) {
		return App.context().getResources().getIdentifier(name, "drawable", App.context().getPackageName());
	}

	public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
		try {
			// Throws NameNotFoundException when the package is absent, which is the false case.
			packageManager.getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
