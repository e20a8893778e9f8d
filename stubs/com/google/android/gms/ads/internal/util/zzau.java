// Stand-in for a Google Mobile Ads debug-menu action (not served here): b() runs the chosen action.
package com.google.android.gms.ads.internal.util;

public final class zzau {
    private final Runnable action;

    public zzau(Runnable action) {
        this.action = action;
    }

    public void b() {
        action.run();
    }
}
