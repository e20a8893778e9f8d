// Stand-in for Play Billing's PendingPurchasesParams under the shortened name. The int is the tag of
// the merged class.
package d4;

public final class f_2 {
    public final int tag;

    public f_2(int tag) {
        this.tag = tag;
    }
}
