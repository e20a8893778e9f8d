// Stand-in for Play Billing's BillingClientStateListener (not served here).
package billing;

public interface BillingConnectionListener {
    void onBillingSetupFinished(BillingOutcome result);

    void onBillingServiceDisconnected();
}
