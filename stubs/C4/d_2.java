// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder under the shortened name:
// b is the product id, c the product type, a() builds. The int is the tag of the merged class.
package C4;

import D1.x_2;

public final class d_2 {
    public final int tag;
    public String b;
    public String c;

    public d_2(int tag) {
        this.tag = tag;
    }

    public x_2.Product a() {
        if (b == null || c == null) {
            throw new IllegalArgumentException("Product id and product type are required.");
        }
        return new x_2.Product(b, c);
    }
}
