// Stand-in for Play Billing's internal helpers (not served here): d reads the billing result an
// activity result carries, g logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import D1.l_2;

public final class p0_2 {
    /** The general error code, for a result that carries no code. */
    private static final int ERROR = 6;

    private p0_2() {
    }

    public static l_2 d(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            g(tag, "The activity result carries no billing result.");
            return new l_2(ERROR, "No billing result.");
        }
        return new l_2(extras.getInt("responseCode", ERROR), extras.getString("debugMessage", ""));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
