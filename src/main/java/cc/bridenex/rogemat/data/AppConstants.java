/*
 * Shared static strings and the side-menu icon table. Its static initializers call
 * App.context.getString, so App.context must be set before this class is first touched, or class
 * initialization fails.
 */
package cc.bridenex.rogemat.data;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppConstants {

    public static String websiteUrl = "http://www.sample-site.example";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    public static String shareLabel = App.context.getString(R.string.share_lable);
    public static String publisherUrl = "http://play.google.com/store/search?q=pub:Sample Studio";

    /**
     * Keys are localized menu labels and values are drawable ids. LinkedHashMap keeps insertion
     * order for the menu, and SplashActivity adds or removes one entry at runtime, so the map is
     * mutable state shared across screens.
     */
    public static Map<String, Integer> menuIcons = new LinkedHashMap<String, Integer>() {{

        put(App.context.getString(R.string.menu_sport), R.drawable.ic_sport);
        put(App.context.getString(R.string.menu_setting), R.drawable.ic_setting);
        put(App.context.getString(R.string.menu_change), R.drawable.ic_chane);
        put(App.context.getString(R.string.menu_app), R.drawable.ic_important);
        put(App.context.getString(R.string.menu_share_app), R.drawable.ic_share);
        put(App.context.getString(R.string.menu_about), R.drawable.ic_about);
    }};
}
