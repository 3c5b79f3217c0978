/*
 * Creates daemon threads named prefix-N at a fixed priority, with N counted per factory starting
 * at 1. Each thread is optionally created as a NamedThread, which carries the NonBlockingThread
 * marker interface.
 */
package o;

import io.reactivex.internal.schedulers.NonBlockingThread;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    static final class NamedThread extends Thread implements NonBlockingThread {
        NamedThread(Runnable r, String name) {
            super(r, name);
        }
    }

    private static final long serialVersionUID = -7789753024099756196L;

    final String prefix;

    final int priority;

    final boolean customThread;

    public NamedThreadFactory(String prefix) {
        // Priority 5 equals Thread.NORM_PRIORITY.
        this(prefix, 5, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean customThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.customThread = customThread;
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet on the inherited AtomicLong gives unique numbers across concurrent
        // callers; for example, prefix io yields io-1, then io-2.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (customThread) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM running.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }
}
