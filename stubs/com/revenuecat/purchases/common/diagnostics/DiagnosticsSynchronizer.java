// Stand-in for RevenueCat's diagnostics synchronizer (not served here): no diagnostics are kept here,
// so a sync sends nothing.
package com.revenuecat.purchases.common.diagnostics;

import android.util.Log;

public final class DiagnosticsSynchronizer {

    private DiagnosticsSynchronizer() {
    }

    public static void a(Object callback) {
        Log.d("Purchases", "No diagnostics to sync.");
    }
}
