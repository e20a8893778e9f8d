package notification;

import android.media.AudioAttributes;

/**
 * Builds the audio attributes a notification sound plays with.
 */
public final class AudioAttributesHelper {
    private AudioAttributesHelper() {
    }

    public static AudioAttributes.Builder createBuilder() {
        return new AudioAttributes.Builder();
    }

    /** contentType is an AudioAttributes.CONTENT_TYPE_* value, e.g. 4 for sonification. */
    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    /** usage is an AudioAttributes.USAGE_* value, e.g. 5 for a notification. */
    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
