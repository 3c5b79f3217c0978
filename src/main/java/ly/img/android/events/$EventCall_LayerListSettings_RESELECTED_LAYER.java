/*
 * Registers an instance in ImglyEventDispatcher.extraCallback keyed
 * "LayerListSettings.RESELECTED_LAYER". When begin() on a dispatch returns true, every argument
 * before the first null is delivered to that same dispatch. Synchrony.onEventResult receives them
 * on the synchronous path and MainThread.dispatchEvent on the main-thread path, and finish()
 * follows in either case.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LayerListSettings.RESELECTED_LAYER
 */
@SuppressWarnings("all")
public class $EventCall_LayerListSettings_RESELECTED_LAYER implements EventCall {

    public interface Synchrony<T> {
        void onEventResult(final T target);
    }

    public interface MainThread<T> {
        void dispatchEvent(final T target);
    }

    static {
        // This executes once, at class initialization, which is what makes the key available to
        // the dispatcher.
        ImglyEventDispatcher.extraCallback.put("LayerListSettings.RESELECTED_LAYER", new $EventCall_LayerListSettings_RESELECTED_LAYER());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The walk starts at index 0 and halts on the first null, so with arguments X,
                // null, Y only X is delivered. The dispatch, not the argument, is cast to
                // Synchrony, and the cast throws ClassCastException if the dispatch lacks that
                // interface.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).onEventResult(destObject);
                    ++i;
                }
            } finally {
                // Placing finish() in finally guarantees it follows a true begin(), even when a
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
                // The same argument loop is used here, routed through MainThread.dispatchEvent.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).dispatchEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
