// Stand-in for Google Mobile Ads' AdRequest.Builder (not served here), under the name the pill
// reminder screen uses. The int is the tag of the merged class the app's code names; a request has no
// options here.
package adrequest;

import ads.AdRequest;

public class AdRequestBuilder {
    public final int tag;

    public AdRequestBuilder(int tag) {
        this.tag = tag;
    }

    public AdRequest build() {
        return new AdRequest(this);
    }
}
