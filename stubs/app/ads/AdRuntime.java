// Stand-in for the Google Mobile Ads runtime singleton (not served here), for the ads debug-menu code
// folded into PermissionDialogListener: it only hands out the ad utilities.
package app.ads;

import app.ads.util.AdUtil;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final AdUtil util = new AdUtil();

    private AdRuntime() {
    }
}
