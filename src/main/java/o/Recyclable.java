package o;

/** An object that is handed back to its pool with recycle(); clear() empties it for its next use. */
public interface Recyclable {
    void recycle();

    default void clear() {
    }
}
