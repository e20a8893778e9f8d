// Stand-in for Play Billing's BillingResult under the shortened name SubscriptionHandler reads; a is
// the response code.
package D1;

import billing.BillingOutcome;

public final class l_2 extends BillingOutcome {
    public final int a;

    public l_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
