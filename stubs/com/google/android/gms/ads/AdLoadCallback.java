// Stand-in for Google Mobile Ads' load callbacks of full-screen ads (not served here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
