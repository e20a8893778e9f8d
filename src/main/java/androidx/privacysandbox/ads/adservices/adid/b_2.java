package androidx.privacysandbox.ads.adservices.adid;

import java.util.concurrent.Executor;

/**
 * The executor a platform ad-services callback is delivered on. Mode 0 runs it at once on the
 * calling thread.
 */
public final class b_2 implements Executor {
    public final int mode;

    public b_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
