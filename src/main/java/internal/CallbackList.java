package internal;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of callbacks that may be walked while callbacks are added or removed; each callback is
 * held once.
 */
public class CallbackList<T> implements Iterable<T> {
    private final CopyOnWriteArrayList<T> callbacks = new CopyOnWriteArrayList<>();

    protected CallbackList() {
    }

    public void addCallback(T callback) {
        callbacks.addIfAbsent(callback);
    }

    public void removeCallback(T callback) {
        callbacks.remove(callback);
    }

    @Override
    public Iterator<T> iterator() {
        return callbacks.iterator();
    }
}
