// Stand-in for Firebase's version extractor (not served here): reads a library version from a
// context.
package extractors;

import android.content.Context;

public interface ValueExtractor {
    String extract(Context context);
}
