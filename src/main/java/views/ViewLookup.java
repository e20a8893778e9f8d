package views;

import android.view.View;

import app.util.CompatHelper;

/** The first view with an id below a root, or null (see CompatHelper). */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View root, int id) {
        return CompatHelper.findChildViewById(root, id);
    }
}
