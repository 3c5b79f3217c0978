package o;

/** An object of the editor that is taken from a pool and cleared when it is handed back. */
public interface Poolable<T> {
    void clear();
}
