/*
 * Operations the hosting activity offers to its screens: toggling a loading indicator, swapping
 * fragments, showing an interstitial, setting the toolbar title, closing the menu and showing
 * messages.
 */
package cc.bridenex.rogemat.activities;

import cc.bridenex.rogemat.fragments.base.ScreenFragment;

public interface ActivityActions {

	void showLoading();

	void hideLoading();

	void showFragment(ScreenFragment fragment);

	void showInterstitialAd();

	void setToolbarTitle(String s);

	void closeMenu();

	void showMessage(String title, String content);

}
