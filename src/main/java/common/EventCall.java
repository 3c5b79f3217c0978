package common;

import event.EventDispatch;

/**
 * core.EventCall under the names that part of the generated event calls use: dispatch delivers on
 * the dispatching thread, dispatchOnMainThread on the main thread.
 */
public interface EventCall extends core.EventCall {
    void dispatch(EventPayload payload);

    void dispatchOnMainThread(EventPayload payload);

    @Override
    default void callSynchrony(EventDispatch dispatch) {
        dispatch((EventPayload) dispatch);
    }

    @Override
    default void callMainThread(EventDispatch dispatch) {
        dispatchOnMainThread((EventPayload) dispatch);
    }
}
