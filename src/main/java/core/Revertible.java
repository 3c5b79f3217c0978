package core;

/**
 * A settings value that saves and restores its own state (RevertStrategy.REVERTIBLE_INTERFACE).
 */
public interface Revertible {
    Object createSaveState();

    void revertState(Object saveState);
}
