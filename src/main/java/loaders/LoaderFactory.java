package loaders;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Builds the loader for URIs; registered with Glide as a model loader factory.
 */
public interface LoaderFactory extends ModelLoaderFactory<Uri, InputStream> {
    DataLoader createDataFetcher(LoaderRegistry registry);

    @Override
    default ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return createDataFetcher(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
