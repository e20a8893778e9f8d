package bindings;

import android.view.View;

/** Views of the add-note and theme-selection layouts, first to fifth in id order; kind names the layout. */
public final class LayoutBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View y;
    public final View B;
    public final View noteInput;
    public final View themesRecycler;
    public final View themeList;
    public final View loadingBar;
    public final View progressBar;
    public final int kind;

    public LayoutBinding(View root, View firstView, View secondView, View thirdView, View fourthView, View fifthView,
                         int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.kind = kind;
        this.y = firstView;
        this.B = fourthView;
        this.noteInput = fourthView;
        this.themesRecycler = fifthView;
        this.themeList = fifthView;
        this.loadingBar = thirdView;
        this.progressBar = thirdView;
    }

    public View getRoot() {
        return root;
    }
}
