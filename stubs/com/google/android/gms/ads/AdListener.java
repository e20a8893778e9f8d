// Stand-in for Google Mobile Ads' AdListener (not served here): banner and native load events.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
