// Stand-in for the Google Mobile Ads debug menu (not served here): the context its dialogs open in.
package app.ads.util;

import android.content.Context;

public final class AdDebugMenu {
    public final Context context;

    public AdDebugMenu(Context context) {
        this.context = context;
    }
}
