package d4;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's shape drawable for a shape appearance, used to give a shaped view its outline.
 */
public class j_2 extends MaterialShapeDrawable {
    public j_2(ShapeAppearanceModel model) {
        super(model);
    }
}
