package common;

import internal.EventCallSet;

/**
 * event.EventDispatch under the names that part of the generated event calls use (hasCallbacks is
 * begin).
 */
public interface EventPayload extends EventCallSet {
    default boolean hasCallbacks() {
        return begin();
    }
}
