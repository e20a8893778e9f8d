package app.scrim;

import android.graphics.Color;

/**
 * The drawer scrim's default colour and the alpha a back gesture fades it from.
 */
public final class ScrimDefaults {
    public static final int color = 0x99000000;
    public static final int startAlpha = Color.alpha(color);

    private ScrimDefaults() {
    }
}
