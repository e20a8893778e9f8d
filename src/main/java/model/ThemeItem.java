package model;

/**
 * One colour theme: its main and second colour resources and its header, background and preview
 * pictures. Screens read the main colour under several names (colorRes, color, primaryColor, ...)
 * and the header under two (imageRes, image); each name holds the same resource.
 */
public final class ThemeItem {

    /** Main colour: buttons, tints and the selected day. */
    public final int colorRes;
    public final int color;
    public final int colorId;
    public final int primaryColor;
    public final int backgroundColor;
    public final int background;
    public final int buttonColor;
    public final int selectedColor;
    public final int textColorRes;

    /** Second colour: switch tracks and secondary text. */
    public final int secondaryColor;
    public final int switchTrackColor;

    /** Header picture of the screens. */
    public final int imageRes;
    public final int image;

    /** Full-screen background picture. */
    public final int backgroundRes;

    /** Preview picture on the theme picker. */
    public final int imageUrl;

    public ThemeItem(int primaryColorRes, int secondaryColorRes, int headerRes, int backgroundRes, int previewRes) {
        this.colorRes = primaryColorRes;
        this.color = primaryColorRes;
        this.colorId = primaryColorRes;
        this.primaryColor = primaryColorRes;
        this.backgroundColor = primaryColorRes;
        this.background = primaryColorRes;
        this.buttonColor = primaryColorRes;
        this.selectedColor = primaryColorRes;
        this.textColorRes = primaryColorRes;
        this.secondaryColor = secondaryColorRes;
        this.switchTrackColor = secondaryColorRes;
        this.imageRes = headerRes;
        this.image = headerRes;
        this.backgroundRes = backgroundRes;
        this.imageUrl = previewRes;
    }
}
