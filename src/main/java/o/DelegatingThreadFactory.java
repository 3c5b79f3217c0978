/*
 * ThreadFactory that leaves thread creation to the wrapped factory but gives it a new Runnable,
 * which passes the original task to TaskWrappers.access$3300.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class DelegatingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public DelegatingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(() -> TaskWrappers.access$3300(runnable));
    }
}
