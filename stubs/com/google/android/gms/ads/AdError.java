// Stand-in for Google Mobile Ads' AdError / LoadAdError (not served here): why an ad did not load or
// show.
package com.google.android.gms.ads;

public final class AdError {
    /** No ad was available for the request; every request ends so here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The answer to every ad request here: no ad network is reached, so none has an ad. */
    public static AdError noFill() {
        return new AdError(ERROR_CODE_NO_FILL, "No ad to show.");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
