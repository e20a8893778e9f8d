// Stand-in for Google Mobile Ads' AdView (not served here): the banner view of BaseAdView. It extends
// each name the screens declare their banner under, so `new AdView(...)` fits all of them.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import A2.i_2;

public final class AdView extends i_2 {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
