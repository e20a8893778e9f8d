package loaders;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * A Glide model loader for the URIs it handles; subclasses give the fetcher for each URI.
 */
public abstract class DataLoader implements ModelLoader<Uri, InputStream> {

    protected abstract e_2 fetcherFor(Uri uri);

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(uri), fetcherFor(uri));
    }
}
