package app;

/**
 * Holds resources that are freed by calling dispose.
 */
public interface Releasable {

    void dispose();
}
