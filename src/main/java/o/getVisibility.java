/*
 * Holds a process-wide hasExpandedActionView factory, read through get(). The field is volatile so
 * its value is seen across threads, and no code shown here ever assigns anything but
 * DefaultFactory to it.
 */
package o;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class getVisibility {

    private static final hasExpandedActionView DEFAULT = new DefaultFactory();

    private static volatile hasExpandedActionView current = DEFAULT;

    public static hasExpandedActionView get() {
        return current;
    }

    static class DefaultFactory implements hasExpandedActionView {
        private DefaultFactory() {
        }

        @NonNull
        public ExecutorService newExecutor(int priority, ThreadFactory threadFactory,
                                           getViewGroup mode) {
            // Core and maximum sizes both equal priority, and the queue is unbounded, so extra
            // tasks wait instead of adding threads; priority must be at least 1, because
            // ThreadPoolExecutor rejects a maximum pool size below one.
            ExecutorService executor = new ThreadPoolExecutor(priority, priority,
                    60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    threadFactory);

            ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);

            // The wrapper hides the ThreadPoolExecutor type, so callers cannot cast it back and
            // resize the pool.
            return Executors.unconfigurableExecutorService(executor);
        }

        @NonNull
        @Override
        public ExecutorService extraCallbackWithResult(ThreadFactory threadFactory,
                                                    getViewGroup mode) {
            // One worker thread, so tasks run one at a time in submission order.
            return newExecutor(1, threadFactory, mode);
        }
    }
}
