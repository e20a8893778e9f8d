package common;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

/** Maps a file (such as a downloaded font) into memory; null when it cannot be opened. */
public final class Utils {

    private Utils() {
    }

    public static ByteBuffer mapFile(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
