package androidx.fragment.app;

/** A disposable registration: a() undoes it once. */
public class W_2 {
    private Runnable undo;

    public W_2(Runnable undo) {
        this.undo = undo;
    }

    public void a() {
        Runnable action = undo;
        undo = null;
        if (action != null) {
            action.run();
        }
    }
}
