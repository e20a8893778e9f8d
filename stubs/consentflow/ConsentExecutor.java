// Stand-in for the User Messaging Platform's update executor (not served here). No network wait is
// needed here, so the work runs on the main thread after the task that handed it in.
package consentflow;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
