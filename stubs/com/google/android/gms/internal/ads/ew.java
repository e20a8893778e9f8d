// Stand-in for the Google Mobile Ads future callback (not served here): l on success, y on failure.
package com.google.android.gms.internal.ads;

public interface ew {
    void l(Object result);

    void y(Throwable error);
}
