// Stand-in for the Google Mobile Ads utilities (not served here) that the ads debug menu uses to open
// a help link.
package app.ads.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtil {

    public static void launchUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
