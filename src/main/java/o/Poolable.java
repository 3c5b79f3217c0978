package o;

/**
 * An object of the editor that is taken from a pool: the pool chains its free objects through
 * next, recycle() hands the object back, and clear() empties it for its next use.
 */
public interface Poolable<T> {
    Poolable getNextPoolable();

    void setNextPoolable(Poolable next);

    /** Hands the object back to its pool. */
    void recycle();

    /** Called when the pool lets go of the object. */
    default void onRelease() {
    }

    default void clear() {
        onRelease();
    }
}
