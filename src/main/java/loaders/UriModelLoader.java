package loaders;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads local content, file and resource URIs through the content resolver.
 */
public final class UriModelLoader extends DataLoader {
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

    public final UriFetcherSource source;

    public UriModelLoader(UriFetcherSource source) {
        this.source = source;
    }

    @Override
    protected e_2 fetcherFor(Uri uri) {
        return source.createUriFetcher(uri);
    }

    @Override
    public boolean handles(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }
}
