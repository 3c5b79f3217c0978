/*
 * Registers an instance in ImglyEventDispatcher.extraCallback under the key "ProgressState.",
 * trailing dot included. When begin() returns true, each argument up to the first null is passed
 * to the dispatch object's acceptEvent (Synchrony) or processEvent (MainThread), and then finish()
 * is called.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * ProgressState.
 */
@SuppressWarnings("all")
public class $EventCall_ProgressState_ implements EventCall {

    public interface Synchrony<T> {
        void acceptEvent(final T target);
    }

    public interface MainThread<T> {
        void processEvent(final T target);
    }

    static {
        // The key string ends with a dot and must match exactly for a lookup to find this entry.
        // The entry is added once, at class initialization.
        ImglyEventDispatcher.extraCallback.put("ProgressState.", new $EventCall_ProgressState_());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Iteration begins at index 0 and stops on the first null. With A, B, null, C,
                // only A and B are passed to acceptEvent. If the dispatch does not implement
                // Synchrony, the cast throws ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).acceptEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() runs only after begin() returned true, and also when acceptEvent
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
                // The loop matches callSynchrony, calling processEvent on the dispatch cast to
                // MainThread.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).processEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
