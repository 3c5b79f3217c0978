/*
 * Registers an instance of this class in ImglyEventDispatcher.extraCallback under the key
 * "LayerListSettings.LAYER_LIST". When a dispatch's begin() returns true, it passes each of that
 * dispatch's arguments, in index order, to the dispatch's own handler. callSynchrony uses
 * Synchrony.handleEvent and callMainThread uses MainThread.deliverEvent.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LayerListSettings.LAYER_LIST
 */
@SuppressWarnings("all")
public class $EventCall_LayerListSettings_LAYER_LIST implements EventCall {

    public interface Synchrony<T> {
        void handleEvent(T target);
    }

    public interface MainThread<T> {
        void deliverEvent(T target);
    }

    static {
        // The static initializer runs once, when the class is initialized, so this key is present
        // in the map only after something has loaded the class.
        ImglyEventDispatcher.extraCallback
                .put("LayerListSettings.LAYER_LIST", new $EventCall_LayerListSettings_LAYER_LIST());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Indices are read from 0 upward, and the first null ends the loop. With arguments
                // A, B, null, C, only A and B reach handleEvent. The cast is applied to the
                // dispatch object itself, so a dispatch that does not implement Synchrony raises
                // ClassCastException here.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).handleEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() runs only after begin() has returned true, and it runs even when a
                // handler throws.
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
                // This is the same null-terminated walk as callSynchrony, but it delivers through
                // MainThread.deliverEvent.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).deliverEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
