// Stand-in for Play Billing's Purchase (not served here): c is the purchase's JSON, b() its token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    public String b() {
        return c.optString("purchaseToken", null);
    }
}
