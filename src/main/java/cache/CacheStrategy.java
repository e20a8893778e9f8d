package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies under the names the image requests use. */
public final class CacheStrategy {
    private CacheStrategy() {
    }

    /** Remote images: Glide's default strategy. */
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy IMAGE_POLICY = DiskCacheStrategy.AUTOMATIC;
    /** Bitmaps already in memory: not written to the disk cache. */
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy FOR_BITMAP = DiskCacheStrategy.NONE;
}
