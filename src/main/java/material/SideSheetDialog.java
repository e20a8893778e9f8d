package material;

import android.content.Context;

/**
 * Material's side sheet dialog with the state its touch-outside listener reads: F cancelable, G
 * closes on a touch outside, H whether G is known.
 */
public class SideSheetDialog extends com.google.android.material.sidesheet.SideSheetDialog {
    public boolean F = true;
    public boolean G = true;
    public boolean H;

    public SideSheetDialog(Context context) {
        super(context);
    }

    public SideSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        F = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !F) {
            F = true;
        }
        G = cancel;
        H = true;
    }
}
