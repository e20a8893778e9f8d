package app.tips;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Tip category row with an ad slot; ContentAdapter assigns adContainer after inflating.
 */
public final class TipAdContainerHolder extends TipBaseHolder {
    public FrameLayout adContainer;

    public TipAdContainerHolder(View itemView) {
        super(itemView);
    }
}
