package com.bumptech.glide;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A Glide request (RequestManager, then RequestBuilder) under the shortened member names its
 * callers chain: k(Class) as, G/o/n load, a apply, k(int) error, z listener, e
 * diskCacheStrategy, l priority and E into. Before a resource class is chosen the request loads
 * Drawables, as RequestManager.load does.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class k {
    private final RequestManager manager;
    private final RequestBuilder builder;

    k(RequestManager manager, RequestBuilder<?> builder) {
        this.manager = manager;
        this.builder = builder;
    }

    private RequestBuilder request() {
        return builder != null ? builder : manager.asDrawable();
    }

    private k with(RequestBuilder<?> next) {
        return new k(manager, next);
    }

    /** as(resourceClass). */
    public k k(Class<?> resourceClass) {
        return with(manager.as(resourceClass));
    }

    /** load(bitmap). */
    public k G(Bitmap bitmap) {
        return with(request().load(bitmap));
    }

    /** load(uri). */
    public k G(Uri uri) {
        return with(request().load(uri));
    }

    /** load(url). */
    public k o(String url) {
        return with(request().load(url));
    }

    /** load(resourceId). */
    public k n(Integer resourceId) {
        return with(request().load(resourceId));
    }

    /** apply(options). */
    public k a(BaseRequestOptions<?> options) {
        return with(request().apply(options));
    }

    /** error(resourceId). */
    public k k(int resourceId) {
        return with((RequestBuilder<?>) request().error(resourceId));
    }

    /** listener(listener). */
    public k z(RequestListener<?> listener) {
        return with(request().listener(listener));
    }

    /** diskCacheStrategy(strategy). */
    public k e(DiskCacheStrategy strategy) {
        return with((RequestBuilder<?>) request().diskCacheStrategy(strategy));
    }

    /** priority(priority). */
    public k l(Priority priority) {
        return with((RequestBuilder<?>) request().priority(priority));
    }

    /** into(view). */
    public ViewTarget<ImageView, ?> E(ImageView view) {
        return request().into(view);
    }
}
