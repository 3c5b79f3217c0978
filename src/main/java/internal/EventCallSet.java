package internal;

import event.EventDispatch;

/**
 * event.EventDispatch under the names that part of the generated event calls use.
 */
public interface EventCallSet extends EventDispatch {
    default boolean acquire() {
        return begin();
    }

    default Object get(int index) {
        return getArgument(index);
    }

    default void release() {
        finish();
    }
}
