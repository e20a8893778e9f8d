package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.listeners.TaskRunnable;

/**
 * The lifecycle of the whole process, driven by activity counts: x counts started activities, y
 * resumed ones. Pause and stop are sent (TaskRunnable 12) a moment after the last activity pauses,
 * so a configuration change does not send them; z and A record that they were sent.
 */
public final class A_2 implements LifecycleOwner {
    public static final long TIMEOUT_MS = 700L;

    public final LifecycleRegistry C = new LifecycleRegistry(this);
    public int x;
    public int y;
    public boolean z = true;
    public boolean A = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedPauseRunnable = new TaskRunnable(this, 12);

    public A_2() {
        C.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return C;
    }

    public void activityStarted() {
        x++;
        if (x == 1 && A) {
            C.handleLifecycleEvent(Lifecycle.Event.ON_START);
            A = false;
        }
    }

    public void activityResumed() {
        y++;
        if (y == 1) {
            if (z) {
                C.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                z = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public void activityPaused() {
        y--;
        if (y == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        x--;
        if (x == 0 && z) {
            C.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            A = true;
        }
    }
}
