package internal;

/**
 * Told by a state (StateObservable) when one of its properties changes.
 */
public interface StateListener {
    void onStateChanged(String propertyName);
}
