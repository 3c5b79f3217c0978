package core;

import event.EventDispatch;

/**
 * The delivery code of one event name (the ly.img.android.events.$EventCall_ classes): called with
 * the subscribers of the event, on the dispatching thread (synchrony) or on the main thread.
 */
public interface EventCall {
    void callSynchrony(EventDispatch dispatch);

    void callMainThread(EventDispatch dispatch);
}
