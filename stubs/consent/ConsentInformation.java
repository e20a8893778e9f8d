// Stand-in for Play Billing's BillingClient under the name the calendar page holds it by: observe
// starts the connection, stop ends it.
package consent;

import billing.BillingConnectionListener;

public interface ConsentInformation {
    void observe(BillingConnectionListener listener);

    void stop();
}
