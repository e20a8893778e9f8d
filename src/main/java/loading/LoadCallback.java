package loading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener for Drawables: onLoaded(resource) runs when the image is ready. A
 * failed load is left to Glide, which shows the request's error drawable.
 */
public interface LoadCallback extends RequestListener<Drawable> {
    void onLoaded(Object resource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                    boolean isFirstResource) {
        onLoaded(resource);
        return false;
    }
}
