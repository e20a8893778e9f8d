// Stand-in for Play Billing's BillingClient under the name the subscription screen ends it by.
package billing;

public interface BillingConnection {
    void endConnection();
}
