package internal;

import event.EventDispatch;

/**
 * core.EventCall under the names that part of the generated event calls use:
 * onMessageChannelReady delivers on the dispatching thread, ICustomTabsCallback on the main thread.
 */
public interface EventCallHandler extends core.EventCall {
    void onMessageChannelReady(EventCallSet set);

    void ICustomTabsCallback(EventCallSet set);

    @Override
    default void callSynchrony(EventDispatch dispatch) {
        onMessageChannelReady((EventCallSet) dispatch);
    }

    @Override
    default void callMainThread(EventDispatch dispatch) {
        ICustomTabsCallback((EventCallSet) dispatch);
    }
}
