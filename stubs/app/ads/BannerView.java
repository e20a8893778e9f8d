// Stand-in for Google Mobile Ads' BaseAdView under the name the input and inner-blogs screens use.
package app.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.BaseAdView;

public class BannerView extends BaseAdView {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
