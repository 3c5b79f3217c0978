/*
 * Routes events to handlers registered per event class, each handler paired with the Executor that
 * runs it. Until flushPendingEvents is called, published events are only queued.
 * flushPendingEvents then replays them in arrival order, and after that each publish dispatches at
 * once. The subscriber map and the queue are guarded by this object's monitor. Handlers are
 * invoked through their executors after the lock is released, so a handler that publishes or
 * subscribes does not run while the monitor is held.
 */
package o;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class isOverflowReserved implements getHorizontalOriginalOffset, setPromptText {
    /**
     * Executor used by extraCallback when the caller gives none.
     */
    private final Executor callbackExecutor;
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<AppCompatSpinner$2<Object>, Executor>> subscribers = new HashMap();
    @GuardedBy("this")
    private Queue<AppCompatSpinner$1<?>> pendingEvents = new ArrayDeque();

    isOverflowReserved(Executor executor) {
        this.callbackExecutor = executor;
    }

    // Events are queued until pending events are flushed; afterwards each subscriber is called on its executor.
    public void ICustomTabsCallback(AppCompatSpinner$1<?> event) {
        AbsActionBarView$VisibilityAnimListener.extraCallback(event);
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        // Iterates the live entry set of a ConcurrentHashMap outside the lock. That iteration is
        // weakly consistent, so handlers added mid-loop may or may not receive this event.
        for (Map.Entry<AppCompatSpinner$2<Object>, Executor> entry : getSubscribers(event)) {
            entry.getValue().execute(() -> dispatchEvent(entry, event));
        }
    }

    private static void dispatchEvent(Map.Entry entry, AppCompatSpinner$1 event) {
        ((AppCompatSpinner$2) entry.getKey()).onMessageChannelReady(event);
    }

    private Set<Map.Entry<AppCompatSpinner$2<Object>, Executor>> getSubscribers(AppCompatSpinner$1<?> event) {
        synchronized (this) {
            // Looks up by the exact key that event.onMessageChannelReady() returns. Handlers
            // registered for a supertype or interface are not reached. An unknown key yields an
            // empty set, so the event is dropped.
            Map map = this.subscribers.get(event.onMessageChannelReady());
            if (map == null) {
                Set<Map.Entry<AppCompatSpinner$2<Object>, Executor>> emptySet = Collections.emptySet();
                return emptySet;
            }
            Set<Map.Entry<AppCompatSpinner$2<Object>, Executor>> entrySet = map.entrySet();
            return entrySet;
        }
    }

    @Override
    public synchronized <T> void onMessageChannelReady(Class<T> type, Executor executor, AppCompatSpinner$2<? super T> handler) {
        AbsActionBarView$VisibilityAnimListener.extraCallback(type);
        AbsActionBarView$VisibilityAnimListener.extraCallback(handler);
        AbsActionBarView$VisibilityAnimListener.extraCallback(executor);
        if (!this.subscribers.containsKey(type)) {
            this.subscribers.put(type, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(type)).put(handler, executor);
    }

    @Override
    public <T> void extraCallback(Class<T> type, AppCompatSpinner$2<? super T> handler) {
        onMessageChannelReady(type, this.callbackExecutor, handler);
    }

    /**
     * Takes the queue and sets the field to null in one locked step, so a second call finds null
     * and does nothing. Replaying through ICustomTabsCallback then reaches direct dispatch because
     * the field is already null.
     */
    void flushPendingEvents() {
        Queue<AppCompatSpinner$1<?>> queue;
        synchronized (this) {
            if (this.pendingEvents != null) {
                queue = this.pendingEvents;
                this.pendingEvents = null;
            } else {
                queue = null;
            }
        }
        if (queue != null) {
            for (AppCompatSpinner$1<?> event : queue) {
                ICustomTabsCallback(event);
            }
        }
    }
}
