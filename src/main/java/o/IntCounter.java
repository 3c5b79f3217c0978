package o;

/**
 * A stored whole-number count that o.AppRatingTracker reads and writes (launches, prompts).
 */
public interface IntCounter {
    int get();

    void set(int value);
}
