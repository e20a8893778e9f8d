package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

/**
 * Makes the fetcher that reads one file of the app's assets.
 */
public interface AssetFetcherSource {
    e_2 buildAssetFetcher(AssetManager assetManager, String assetFileName);
}
