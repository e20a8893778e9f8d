// Stand-in for Firebase Remote Config's settings (and their builder) under the shortened name
// Application uses: a is the minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public final class Q {
    public long a;
}
