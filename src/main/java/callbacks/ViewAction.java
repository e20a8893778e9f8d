package callbacks;

/**
 * An ad-closed callback that hides a view when the ad step is over.
 */
public interface ViewAction extends ResultCallback {
    void hide();

    @Override
    default void onResult() {
        hide();
    }
}
