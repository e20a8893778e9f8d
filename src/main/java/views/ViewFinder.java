package views;

import android.view.View;

import app.util.CompatHelper;

/** The first view with an id below a root, or null (see CompatHelper). */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return CompatHelper.findChildViewById(root, id);
    }
}
