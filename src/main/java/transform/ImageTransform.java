package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** The profile picture's bitmap transformation: Glide's circle crop. */
public final class ImageTransform extends CircleCrop {
}
