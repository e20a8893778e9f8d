// Stand-in for Google Mobile Ads' AdRequest under the shortened name the symptoms screen uses.
package A2;

import adrequest.AdRequestBuilder;
import ads.AdRequest;

public class f_2 extends AdRequest {

    public f_2(AdRequestBuilder builder) {
        super(builder);
    }
}
