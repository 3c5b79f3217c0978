/*
 * Adds an instance to ImglyEventDispatcher.extraCallback with the key
 * "LayerListSettings.STATE_REVERTED". A dispatch is processed only if begin() returns true. Its
 * arguments from index 0 to the first null go to the dispatch's own invokeEvent (Synchrony) or
 * onEvent (MainThread), and finish() is called afterwards.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LayerListSettings.STATE_REVERTED
 */
@SuppressWarnings("all")
public class $EventCall_LayerListSettings_STATE_REVERTED implements EventCall {

    public interface Synchrony<T> {
        void invokeEvent(final T target);
    }

    public interface MainThread<T> {
        void onEvent(final T target);
    }

    static {
        // The key is registered when the class initializes, not on each dispatch.
        ImglyEventDispatcher.extraCallback.put("LayerListSettings.STATE_REVERTED", new $EventCall_LayerListSettings_STATE_REVERTED());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The index grows from 0, and a null return ends iteration, so arguments placed
                // after a null are not delivered. The dispatch must implement Synchrony, otherwise
                // this cast throws ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).invokeEvent(destObject);
                    ++i;
                }
            } finally {
                // The finally block ensures finish() follows a successful begin(), including when
                // invokeEvent throws.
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
                // This mirrors callSynchrony, delivering through MainThread.onEvent instead.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).onEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
