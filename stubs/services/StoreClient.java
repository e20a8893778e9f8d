// Stand-in for Play Billing's BillingClient under the name the subscription screen restores
// purchases through.
package services;

import D1.l_2;

import java.util.List;

public interface StoreClient {

    interface PurchasesResponseListener {
        void onQueryPurchasesResponse(l_2 result, List purchases);
    }

    boolean isReady();

    void queryPurchases(PurchaseQuery query, PurchasesResponseListener listener);
}
