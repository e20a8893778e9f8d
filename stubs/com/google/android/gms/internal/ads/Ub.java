// Stand-in for the Google Mobile Ads error reporter (not served here): a caught exception of the ads
// code is logged, nothing is sent.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Ub {
    private static final Ub INSTANCE = new Ub();

    public static Ub a(Context context) {
        return INSTANCE;
    }

    public void b(String where, Throwable error) {
        Log.w("Ads", "Exception in " + where, error);
    }

    public void report(String where, Throwable error) {
        b(where, error);
    }
}
