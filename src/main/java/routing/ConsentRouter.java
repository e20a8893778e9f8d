package routing;

import android.app.Activity;

import ads.AdsInitializer;

import com.google.android.gms.internal.measurement.L1_2;

import consentflow.ConsentInformation;
import consentflow.ConsentManager;

/**
 * The step after consent gathering: once ads may be requested, the Mobile Ads SDK is started, unless
 * it already is.
 */
public final class ConsentRouter {
    public final Activity activity;
    public final int tag;

    public ConsentRouter(Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public void route(Activity host) {
        ConsentInformation information = (ConsentInformation) ConsentManager.getInstance(host).informationProvider.get();
        if (information.canRequestAds() && !L1_2.I) {
            new AdsInitializer(host.getApplication(), 0).initialize(host);
        }
    }
}
