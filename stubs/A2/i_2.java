// Stand-in for Google Mobile Ads' BaseAdView under the shortened name the symptoms screen uses, with
// its shortened load call a(request).
package A2;

import android.content.Context;
import android.util.AttributeSet;

import ads.AdRequest;
import app.ads.BannerView;

public class i_2 extends BannerView {

    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}
