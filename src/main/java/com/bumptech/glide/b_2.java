package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/** Glide.with under its shortened names; each answers a request k for that context or view. */
public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context). */
    public static k d(Context context) {
        return new k(Glide.with(context), null);
    }

    /** Glide.with(view). */
    public static k e(View view) {
        return new k(Glide.with(view), null);
    }
}
