package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * A loaded app-open ad as the app holds it: b.x is the callback of the showing, b(activity) shows
 * it over that activity.
 */
public final class X5_2 {

    public static final class Callbacks {
        public FullScreenContentCallback x;
    }

    public final Callbacks b = new Callbacks();
    public final AppOpenAd ad;

    public X5_2(AppOpenAd ad) {
        this.ad = ad;
    }

    public void b(Activity activity) {
        ad.setFullScreenContentCallback(b.x);
        ad.show(activity);
    }
}
