/*
 * Registers an instance in ImglyEventDispatcher.extraCallback under the key "LoadSettings". For a
 * dispatch whose begin() returns true, it passes each argument before the first null back to that
 * dispatch. acceptEvent is used on the synchronous path and invokeEvent on the main-thread path,
 * and the method closes with finish().
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LoadSettings
 */
@SuppressWarnings("all")
public class $EventCall_LoadSettings implements EventCall {

    public interface Synchrony<T> {
        void acceptEvent(final T target);
    }

    public interface MainThread<T> {
        void invokeEvent(final T target);
    }

    static {
        // This registration happens during class initialization, once per class load.
        ImglyEventDispatcher.extraCallback.put("LoadSettings", new $EventCall_LoadSettings());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Arguments are fetched from index 0 until getArgument yields null. With A, B, C,
                // null, acceptEvent runs three times. The cast targets the dispatch object, and it
                // throws ClassCastException if that object does not implement Synchrony.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).acceptEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() always follows a true begin(), even if acceptEvent throws.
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
                // The same null-terminated loop is used here, calling invokeEvent through
                // MainThread.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).invokeEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
