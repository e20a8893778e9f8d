// Stand-in for the Google Mobile Ads runtime singleton (not served here): its error reporter.
package adsruntime;

import com.google.android.gms.internal.ads.Ub;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Ub errorReporter = Ub.a(null);

    private AdsRuntime() {
    }
}
