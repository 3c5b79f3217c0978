/*
 * Adapts a Runnable to Callable: call runs it on the caller's thread, storing that thread in an
 * inherited field meanwhile, and afterwards, even if it throws, lazySets this object to
 * Metrics.onMessageChannelReady and clears the thread field.
 */
package o;

import java.util.concurrent.Callable;

public final class ScheduledTask$Worker
extends Metrics
implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    @Override
    public Object call() throws Exception {
        return this.runWorker();
    }

    public ScheduledTask$Worker(Runnable runnable) {
        super(runnable);
    }

    public Void runWorker() throws Exception {
        this.onNavigationEvent = Thread.currentThread();
        try {
            this.ICustomTabsCallback.run();
        }
        finally {
            this.lazySet(Metrics.onMessageChannelReady);
            this.onNavigationEvent = null;
        }
        return null;
    }
}
