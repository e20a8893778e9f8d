// Stand-in for the Google Mobile Ads flag table (not served here), with the two flags the folded
// webview-signal code reads: X8 turns the signal events on, Y8 caps the webview init retries.
package com.google.android.gms.internal.ads;

public final class x7 {
    public static final u7 X8 = new u7(Boolean.FALSE);
    public static final u7 Y8 = new u7(3);

    private x7() {
    }
}
