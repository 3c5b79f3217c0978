/*
 * Registers an instance under "LayerListSettings.SELECTED_LAYER" in
 * ImglyEventDispatcher.extraCallback. On either path it first requires begin() to return true. It
 * then gives each argument, up to the first null, to the dispatch object's dispatchEvent
 * (Synchrony) or handleEvent (MainThread), and ends with finish().
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LayerListSettings.SELECTED_LAYER
 */
@SuppressWarnings("all")
public class $EventCall_LayerListSettings_SELECTED_LAYER implements EventCall {

    public interface Synchrony<T> {
        void dispatchEvent(final T target);
    }

    public interface MainThread<T> {
        void handleEvent(final T target);
    }

    static {
        // The static initializer performs this put once, when the class is initialized.
        ImglyEventDispatcher.extraCallback.put("LayerListSettings.SELECTED_LAYER", new $EventCall_LayerListSettings_SELECTED_LAYER());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Reading stops at the first null argument, so later arguments are never seen.
                // Three non-null arguments followed by null produce three dispatchEvent calls. If
                // the dispatch does not implement Synchrony, the cast throws ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).dispatchEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() runs only when begin() returned true, and it also runs when
                // dispatchEvent throws.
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
                // The main-thread variant repeats the walk, calling handleEvent on the dispatch
                // cast to MainThread.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).handleEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
