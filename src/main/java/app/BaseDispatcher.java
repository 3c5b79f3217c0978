/*
 * Base for dispatchers whose listeners are tied to one Looper. It caches the latest Snapshot and
 * hands out Processable queues and Task groups. The first prepare records the calling looper and
 * calls onStart. Later listeners receive the cached value at once. onActive and onInactive fire
 * only when the active set goes between empty and non-empty. Releasing the last listener resets
 * all state and calls onStop.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseDispatcher implements Dispatcher {
    /**
     * Holds every prepared listener in order. A listener prepared twice appears twice, and each
     * release removes one occurrence.
     */
    private final ArrayList<Dispatcher.Listener> listeners = new ArrayList<>(1);
    private final HashSet<Dispatcher.Listener> activeListeners = new HashSet<>(1);
    private final Processable.Queue queue = new Processable.Queue();
    private final Task.Group tasks = new Task.Group();
    @Nullable
    private Snapshot currentValue;
    @Nullable
    private Token token;
    @Nullable
    private Looper looper;

    /**
     * Caches the value for listeners that prepare later, then notifies every prepared listener,
     * whether enabled or not.
     */
    public final void setValue(Snapshot value) {
        currentValue = value;
        for (Dispatcher.Listener listener : listeners) {
            listener.onValueChanged(this, value);
        }
    }

    public final Processable.Queue scheduleTask(@Nullable Dispatcher.Target task) {
        return queue.copyWith(0, task, 0L);
    }

    protected final Processable.Queue scheduleTask(int type, @Nullable Dispatcher.Target task, long delayMillis) {
        return queue.copyWith(type, task, delayMillis);
    }

    protected final Task.Group createTask(@Nullable Dispatcher.Target task) {
        return tasks.copyWith(0, task);
    }

    protected final Task.Group createTask(int type, @Nullable Dispatcher.Target task) {
        return tasks.copyWith(type, task);
    }

    protected final boolean hasListeners() {
        return !activeListeners.isEmpty();
    }

    /**
     * Valid only between prepare and the last release, because token is null outside that span.
     */
    protected final Token getToken() {
        return Checks.checkStateNotNull(token);
    }

    @Override
    public final void addProcessable(Handler handler, Processable processable) {
        Checks.checkNotNull(handler);
        Checks.checkNotNull(processable);
        queue.add(handler, processable);
    }

    @Override
    public final void removeProcessable(Processable processable) {
        queue.remove(processable);
    }

    @Override
    public final void addTask(Handler handler, Task task) {
        Checks.checkNotNull(handler);
        Checks.checkNotNull(task);
        tasks.add(handler, task);
    }

    @Override
    public final void removeTask(Task task) {
        tasks.remove(task);
    }

    @Override
    public final void prepare(Dispatcher.Listener listener, @Nullable TransferObserver transferListener, Token player) {
        Looper myLooper = Looper.myLooper();
        // Every prepare must come from the looper of the first one, until the last release clears
        // it.
        Checks.checkArgument(looper == null || looper == myLooper);
        token = player;
        // Read before the listener is added. Null means nothing was set yet, so a joining listener
        // is neither enabled nor notified here.
        Snapshot currentValue = this.currentValue;
        listeners.add(listener);
        // The first listener is added to the active set directly, so onActive does not run for it.
        if (this.looper == null) {
            this.looper = myLooper;
            activeListeners.add(listener);
            onStart(transferListener);
        } else if (currentValue != null) {
            enable(listener);
            listener.onValueChanged(this, currentValue);
        }
    }

    @Override
    public final void enable(Dispatcher.Listener listener) {
        Checks.checkNotNull(looper);
        boolean wasEmpty = activeListeners.isEmpty();
        activeListeners.add(listener);
        if (wasEmpty) {
            onActive();
        }
    }

    @Override
    public final void disable(Dispatcher.Listener listener) {
        boolean wasEmpty = activeListeners.isEmpty();
        activeListeners.remove(listener);
        // onInactive fires only when this removal empties the set. Removing a listener that was
        // not active changes nothing.
        if (!wasEmpty && activeListeners.isEmpty()) {
            onInactive();
        }
    }

    @Override
    public final void release(Dispatcher.Listener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            // Clearing looper lets the next prepare come from any looper and run onStart again.
            looper = null;
            currentValue = null;
            token = null;
            activeListeners.clear();
            onStop();
        } else {
            disable(listener);
        }
    }

    @Override
    public boolean isStatic() {
        return DispatcherDefaults.isStatic(this);
    }

    protected abstract void onStart(@Nullable TransferObserver transferListener);

    protected void onActive() {
        // Do nothing.
    }

    protected void onInactive() {
        // Do nothing.
    }

    protected abstract void onStop();

    @Override
    public Snapshot getInitialSnapshot() {
        return DispatcherDefaults.initialSnapshot(this);
    }
}
