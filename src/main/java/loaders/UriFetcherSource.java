package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/**
 * Makes the fetcher that reads a local content, file or resource URI.
 */
public interface UriFetcherSource {
    e_2 createUriFetcher(Uri uri);
}
