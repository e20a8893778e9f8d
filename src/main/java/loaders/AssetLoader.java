package loaders;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/**
 * Loads file:///android_asset/... URIs from the app's assets.
 */
public final class AssetLoader extends DataLoader {
    public static final String ASSET_PATH_SEGMENT = "android_asset";
    public static final String ASSET_PREFIX = ContentResolver.SCHEME_FILE + ":///" + ASSET_PATH_SEGMENT + "/";

    public final AssetManager assetManager;
    /** The kind of data fetched; 0 is a stream. */
    public final int dataKind;
    public final AssetFetcherSource source;

    public AssetLoader(AssetManager assetManager, int dataKind, AssetFetcherSource source) {
        this.assetManager = assetManager;
        this.dataKind = dataKind;
        this.source = source;
    }

    @Override
    protected e_2 fetcherFor(Uri uri) {
        return source.buildAssetFetcher(assetManager, uri.toString().substring(ASSET_PREFIX.length()));
    }

    @Override
    public boolean handles(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(0));
    }
}
