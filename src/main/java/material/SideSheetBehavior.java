package material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * Material's side sheet behavior with M, the sheet view it lays out, and z, which settles that
 * sheet to a state (DelayedUpdateRunnable's default mode runs it after layout).
 */
public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public WeakReference<V> M;

    public SideSheetBehavior() {
        super();
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (M == null || M.get() != child) {
            M = new WeakReference<>(child);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Moves the sheet to state (expanded or hidden); released tells a drag ended there. */
    public void z(View sheet, int state, boolean released) {
        setState(state);
    }
}
