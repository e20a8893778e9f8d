// Stand-in for Google Mobile Ads' AdRequest.Builder under the name the water screen uses.
package adrequest;

public class AdRequestConfig extends AdRequestBuilder {

    public AdRequestConfig(int tag) {
        super(tag);
    }
}
