// Stand-in for the Google Mobile Ads flag registry (not served here): no flag is set from a server,
// so each reads as its default.
package adsflags;

import com.google.android.gms.internal.ads.u7;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    private FlagRegistry() {
    }

    public static final class Flags {

        public Object read(u7 flag) {
            return flag.defaultValue;
        }
    }
}
