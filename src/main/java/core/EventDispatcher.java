package core;

/**
 * Hands state events to the objects registered for them.
 */
public interface EventDispatcher {
    void register(Object caller);

    void unregister(Object caller);

    void dispatchEvent(String eventName);
}
