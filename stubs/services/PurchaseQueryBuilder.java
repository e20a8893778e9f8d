// Stand-in for Play Billing's QueryPurchasesParams.Builder (not served here).
package services;

public final class PurchaseQueryBuilder {
    public String productType;
}
