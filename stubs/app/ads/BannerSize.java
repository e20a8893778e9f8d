// Stand-in for Google Mobile Ads' AdSize under the name the input and inner-blogs screens use.
package app.ads;

import ads.AdSize;

public class BannerSize extends AdSize {

    public BannerSize(int width, int height) {
        super(width, height);
    }
}
