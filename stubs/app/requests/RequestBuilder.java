// Stand-in for Google Mobile Ads' AdRequest.Builder under the name the input and inner-blogs screens
// use.
package app.requests;

import adrequest.AdRequestBuilder;

public class RequestBuilder extends AdRequestBuilder {

    public RequestBuilder(int tag) {
        super(tag);
    }
}
