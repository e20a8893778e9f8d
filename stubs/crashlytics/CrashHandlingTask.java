// Stand-in for Crashlytics' uncaught-exception task (not served here): no report is written or sent;
// the crash is logged with its thread and time.
package crashlytics;

import android.util.Log;

import java.util.concurrent.Callable;

public final class CrashHandlingTask implements Callable<Object> {
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;

    public CrashHandlingTask(CrashController controller, long timestamp, Throwable error, Thread thread, Object settingsProvider) {
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception at " + timestamp + " on thread " + thread.getName(), error);
        return null;
    }
}
