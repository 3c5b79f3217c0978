/*
 * Adds an instance of this class to ImglyEventDispatcher.extraCallback under the key
 * "LayerListSettings.PREVIEW_DIRTY". For a dispatch whose begin() returns true, it feeds every
 * argument up to the first null into the dispatch's receiveEvent (Synchrony path) or processEvent
 * (MainThread path), then calls finish().
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

@SuppressWarnings("all")
public class $EventCall_LayerListSettings_PREVIEW_DIRTY implements EventCall {

    public interface Synchrony<T> {
        void receiveEvent(final T target);
    }

    public interface MainThread<T> {
        void processEvent(final T target);
    }

    static {
        // This entry is created when the class is first initialized, not when the dispatcher
        // starts.
        ImglyEventDispatcher.extraCallback.put("LayerListSettings.PREVIEW_DIRTY", new $EventCall_LayerListSettings_PREVIEW_DIRTY());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The argument index starts at 0, and the loop stops at the first null, so any
                // argument after a null is skipped. The dispatch itself must implement Synchrony,
                // or the cast throws ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).receiveEvent(destObject);
                    ++i;
                }
            } finally {
                // The finally block pairs every successful begin() with a finish(), even if
                // receiveEvent throws.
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
                // The main-thread path reads arguments the same way, calling processEvent on the
                // dispatch cast to MainThread.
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
