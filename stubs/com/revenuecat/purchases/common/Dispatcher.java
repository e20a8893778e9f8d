// Stand-in for RevenueCat's dispatcher (not served here): a(future) waits for a queued task and lets
// its failure surface on the waiting thread.
package com.revenuecat.purchases.common;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Dispatcher {

    private Dispatcher() {
    }

    public static void a(Future<?> future) {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
