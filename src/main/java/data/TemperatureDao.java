package data;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** Rich-content info (content URI, description, link URI) for API levels below 25. */
public final class TemperatureDao {
    public final InputContentInfoCompat info;

    public TemperatureDao(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfoCompat(contentUri, description, linkUri);
    }
}
