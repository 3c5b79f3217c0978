/*
 * Places an instance in ImglyEventDispatcher.extraCallback under the key "LoadState". For each
 * dispatch where begin() returns true, arguments from index 0 to the first null are handed to the
 * dispatch's invokeEvent (Synchrony) or processEvent (MainThread), followed by finish().
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LoadState
 */
@SuppressWarnings("all")
public class $EventCall_LoadState implements EventCall {

    public interface Synchrony<T> {
        void invokeEvent(final T target);
    }

    public interface MainThread<T> {
        void processEvent(final T target);
    }

    static {
        // The registration is done once, by the static initializer, when the class initializes.
        ImglyEventDispatcher.extraCallback.put("LoadState", new $EventCall_LoadState());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The loop ends at the first null argument, so arguments after it are not
                // delivered. Two arguments followed by null give two invokeEvent calls. If the
                // dispatch does not implement Synchrony, the cast throws ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).invokeEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() runs only after a true begin(), and also when invokeEvent throws.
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
                // The main-thread path follows the same walk, delivering through
                // MainThread.processEvent.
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
