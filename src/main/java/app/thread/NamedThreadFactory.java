/*
 * Names each new thread pool-thread-N from one process-wide counter.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads named "pool-thread-N" for the app's single-task executors.
 */
public class NamedThreadFactory implements ThreadFactory {

    /**
     * Static, so numbering continues across all instances; the first thread is pool-thread-1.
     */
    public static final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-thread-" + count.incrementAndGet());
    }
}
