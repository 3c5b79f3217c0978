package o;

/**
 * Read and write access to a single value of type T.
 */
public interface ValueHolder<T> {
    T get();

    void set(T t);
}
