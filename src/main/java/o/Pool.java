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

    public synchronized void release(T item) {
        if (items.size() < maxSize && !items.contains(item)) {
            items.push(item);
        }
    }
}
