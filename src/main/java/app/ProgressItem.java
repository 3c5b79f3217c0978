package app;

/**
 * One indexed item of a ProgressSource.
 */
public interface ProgressItem {
}
