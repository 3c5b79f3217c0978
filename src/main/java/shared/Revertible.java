package shared;

/**
 * A settings value that saves and restores itself (RevertStrategy.REVERTIBLE_INTERFACE in
 * ImglySettings): createRevertSnapshot gives its state, revertTo sets it back.
 */
public interface Revertible<T> {
    T createRevertSnapshot();

    void revertTo(T snapshot);
}
