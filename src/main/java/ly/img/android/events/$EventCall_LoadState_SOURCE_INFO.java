/*
 * Registers an instance in ImglyEventDispatcher.extraCallback keyed "LoadState.SOURCE_INFO". If
 * begin() returns true, the dispatch's arguments, taken in index order until the first null, are
 * passed to its own dispatchEvent (Synchrony) or acceptEvent (MainThread), and then finish() is
 * called.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LoadState.SOURCE_INFO
 */
@SuppressWarnings("all")
public class $EventCall_LoadState_SOURCE_INFO implements EventCall {

    public interface Synchrony<T> {
        void dispatchEvent(final T target);
    }

    public interface MainThread<T> {
        void acceptEvent(final T target);
    }

    static {
        // The static initializer adds this entry once, when the class is initialized.
        ImglyEventDispatcher.extraCallback.put("LoadState.SOURCE_INFO", new $EventCall_LoadState_SOURCE_INFO());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The walk starts at index 0 and stops at the first null, so an argument after a
                // null is never delivered. With X, Y, null, dispatchEvent runs twice. A dispatch
                // not implementing Synchrony causes a ClassCastException here.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).dispatchEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() runs only for a successful begin(), and it still runs when a handler
                // throws.
                eventDispatch.finish();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callMainThread(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The main-thread variant is the same loop, calling acceptEvent via MainThread.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).acceptEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
