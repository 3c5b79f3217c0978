/*
 * Registers an instance keyed "LoadSettings.STATE_REVERTED" in ImglyEventDispatcher.extraCallback.
 * When begin() is true, the dispatch receives its own arguments, up to the first null, via
 * processEvent on the synchronous path or onEvent on the main-thread path, and finish() ends the
 * call.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

@SuppressWarnings("all")
public class $EventCall_LoadSettings_STATE_REVERTED implements EventCall {

    public interface Synchrony<T> {
        void processEvent(final T target);
    }

    public interface MainThread<T> {
        void onEvent(final T target);
    }

    static {
        // This runs when the class is initialized, which is the only point where the key is added
        // here.
        ImglyEventDispatcher.extraCallback.put("LoadSettings.STATE_REVERTED", new $EventCall_LoadSettings_STATE_REVERTED());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The argument index starts at 0, and a null return stops the loop. Given A, null,
                // B, only A is processed. The dispatch must implement Synchrony, or the cast
                // throws ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).processEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() in finally runs after every true begin(), including when processEvent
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
                // The main-thread path applies the same loop, calling onEvent through MainThread.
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
