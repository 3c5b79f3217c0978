package o;

import java.util.ArrayDeque;

/**
 * A pool of reusable objects: get() hands out a kept one or a new one from the factory, release()
 * keeps it for the next get(), up to maxSize objects.
 */
public class Pool<T> {
    private final int maxSize;
    private final Function0 factory;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public Pool(int maxSize, Function0 factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        T item = items.poll();
        return item != null ? item : (T) factory.invoke();
    }

    /** The pooled objects' name for get(). */
    public T acquire() {
        return get();
    }

    /** Takes an object for the given size; the objects of this pool are all alike, so any fits. */
    public T acquireFor(SizeHint size) {
        return get();
    }

    /**
     * Told when an object of this pool is collected. The pool holds only released objects, so a
     * collected one was never handed back or was dropped when the pool was full: nothing to remove.
     */
    public void onFinalized(T item) {
    }

    public synchronized void release(T item) {
        if (items.size() < maxSize && !items.contains(item)) {
            items.push(item);
        }
    }
}
