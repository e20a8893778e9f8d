// Stand-in for Play Billing's proxy activity (not served here), with the result receiver that the
// folded code in TaggedWrapper answers. Nothing starts it here.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver S;
}
