// Stand-in for Play Billing's PurchasesUpdatedListener (not served here).
package D1;

import java.util.List;

public interface v_2 {
    void onPurchasesUpdated(l_2 result, List purchases);
}
