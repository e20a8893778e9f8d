// Stand-in for a Google Mobile Ads feature flag (not served here): a flag with its default value.
package com.google.android.gms.internal.ads;

public final class u7 {
    public final Object defaultValue;

    public u7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
