// Stand-in for Play Billing's AcknowledgePurchaseParams under the shortened name: y is the purchase
// token. The int is the tag of the merged class.
package D1;

public final class a_2 {
    public final int tag;
    public String y;

    public a_2(int tag) {
        this.tag = tag;
    }
}
