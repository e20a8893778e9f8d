// Stand-in for Google Mobile Ads' AdRequest under the name the input and inner-blogs screens use.
package app.ads;

import ads.AdRequest;
import app.requests.RequestBuilder;

public class BannerRequest extends AdRequest {

    public BannerRequest(RequestBuilder builder) {
        super(builder);
    }
}
