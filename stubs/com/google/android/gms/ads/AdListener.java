// Stand-in for the ad service's AdListener: onAdClosed() is called when an ad closes (never here: no
// ad loads).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
