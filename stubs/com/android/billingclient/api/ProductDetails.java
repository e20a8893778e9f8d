// Stand-in for Play Billing's ProductDetails (not served here): the store's answer for one product
// asked for, with its id and type.
package com.android.billingclient.api;

public final class ProductDetails {
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
