/*
 * Registers an instance under "LoadSettings.SOURCE" in ImglyEventDispatcher.extraCallback. After
 * begin() returns true, each argument up to the first null is delivered to the dispatch object's
 * invokeEvent, through Synchrony or MainThread depending on the path, and finish() follows.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

@SuppressWarnings("all")
public class $EventCall_LoadSettings_SOURCE implements EventCall {

    /**
     * Both interfaces declare invokeEvent(T). After erasure, a class implementing both can satisfy
     * them with one invokeEvent(Object) method, so the two paths can reach the same code.
     */
    public interface Synchrony<T> {
        void invokeEvent(final T target);
    }

    public interface MainThread<T> {
        void invokeEvent(final T target);
    }

    static {
        // The put runs once, at static initialization of the class.
        ImglyEventDispatcher.extraCallback.put("LoadSettings.SOURCE", new $EventCall_LoadSettings_SOURCE());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Iteration starts at index 0 and ends at the first null, so any argument after a
                // null is skipped. A dispatch that is not a Synchrony makes this cast throw
                // ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).invokeEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() is called only for a dispatch whose begin() succeeded, and it is called
                // even on exceptions.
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
                // This path is identical apart from the cast to MainThread.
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
