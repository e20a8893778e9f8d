// Stand-in for Google Mobile Ads' AdSize under the shortened name the symptoms screen uses. The app's
// ad helper hands out sizes of this class, so every name the screens declare them under takes them.
package A2;

import app.ads.BannerSize;

public class g_2 extends BannerSize {

    public g_2(int width, int height) {
        super(width, height);
    }
}
