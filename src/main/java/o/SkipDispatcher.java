/*
 * Routes dispatch items through two queues. Items added with dispatch are handled on the thread
 * that calls flush, and items added with enqueue are handled later on the main thread. Each item
 * is bound to the shared state handler and name set before it is queued. flush drains the first
 * queue, then posts flushTask, at most once until that task has started.
 */
package o;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;

public class SkipDispatcher {
    protected DispatchHandler handler;
    private LockableList<DispatchItem> mainQueue;
    protected HashSet<String> names;
    private LockableList<DispatchItem> pendingQueue;
    // Drains the pending queue on the main thread.
    private ThreadUtils.ICustomTabsCallback flushTask = new ThreadUtils.ICustomTabsCallback() {
        @Override
        public void run() {
            // Cleared before draining, so a flush that arrives during the drain posts a new run.
            SkipDispatcher.this.scheduled.set(false);
            // If the queue is locked elsewhere, this run handles nothing. Otherwise iteration ends
            // at the first index whose get returns null.
            if (SkipDispatcher.this.pendingQueue.tryLock()) {
                try {
                    int i = 0;
                    while (true) {
                        DispatchItem item = (DispatchItem) SkipDispatcher.this.pendingQueue.get(i);
                        if (item == null) {
                            break;
                        }
                        SkipDispatcher.this.handler.handleOnMainThread(item);
                        i++;
                    }
                } finally {
                    SkipDispatcher.this.pendingQueue.unlock();
                }
            }
        }
    };
    private AtomicBoolean scheduled = new AtomicBoolean(false);
    protected StateHandler stateHandler;

    public SkipDispatcher(StateHandler stateHandler, HashSet<String> names, DispatchHandler handler) {
        this.stateHandler = stateHandler;
        this.handler = handler;
        this.names = names;
        this.mainQueue = new LockableList<>();
        this.pendingQueue = new LockableList<>();
    }

    public void dispatch(DispatchItem item) {
        // Binding comes before the add, so a handler draining the queue only sees bound items.
        item.bind(this.stateHandler, this.names);
        this.mainQueue.add(item);
    }

    public void enqueue(DispatchItem item) {
        item.bind(this.stateHandler, this.names);
        this.pendingQueue.add(item);
    }

    public void flush() {
        // tryLock never waits. When another thread holds the lock, this call handles nothing from
        // the main queue but still schedules the main-thread run below.
        if (this.mainQueue.tryLock()) {
            try {
                int i2 = 0;
                while (true) {
                    DispatchItem item = this.mainQueue.get(i2);
                    if (item == null) {
                        break;
                    }
                    this.handler.handle(item);
                    i2++;
                }
            } finally {
                this.mainQueue.unlock();
            }
        }
        // Schedule the main-thread drain only once until it has run.
        if (this.scheduled.compareAndSet(false, true)) {
            ThreadUtils.runOnMainThread(this.flushTask);
        }
    }
}
