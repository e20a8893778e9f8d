package cachekey;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/**
 * Adds an image option's value to a cache key digest, as Glide's option key updater.
 */
public interface DigestUpdater extends Option.CacheKeyUpdater<Object> {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);

    @Override
    default void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        updateDigest(keyBytes, value, messageDigest);
    }
}
