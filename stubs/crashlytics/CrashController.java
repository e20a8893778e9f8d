// Stand-in for Crashlytics' crash handler (not served here): its background worker runs crash-handling
// work one task at a time, off the crashing thread.
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();

    public static final class BackgroundWorker {
        public final TaskQueue queue = new TaskQueue();
    }

    public static final class TaskQueue {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-worker");
            thread.setDaemon(true);
            return thread;
        });

        public <T> Task<T> submit(Callable<T> work) {
            return Tasks.call(executor, work);
        }
    }
}
