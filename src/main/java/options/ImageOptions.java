package options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions with the setter names its callers use. */
public final class ImageOptions extends RequestOptions {
    /** diskCacheStrategy. */
    public ImageOptions withCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) diskCacheStrategy(strategy);
    }

    /** transform, or optionalTransform when the transformation is not required. */
    public ImageOptions withTransform(Transformation<Bitmap> transformation, boolean required) {
        return (ImageOptions) (required ? transform(transformation) : optionalTransform(transformation));
    }
}
