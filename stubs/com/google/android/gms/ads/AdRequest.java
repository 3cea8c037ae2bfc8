// Stand-in for the ad service's AdRequest and its Builder (a() builds): ads are not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
