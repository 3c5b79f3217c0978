package app;

/**
 * Holds resources that are freed by calling dispose or release.
 */
public interface Releasable {

    void dispose();

    void release();
}
