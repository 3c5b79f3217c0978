/*
 * Registers an instance keyed "LoadState.SOURCE_IS_UNSUPPORTED" in
 * ImglyEventDispatcher.extraCallback. A dispatch is handled only when begin() returns true. Its
 * arguments before the first null go to its own onEvent (Synchrony) or dispatchEvent (MainThread),
 * and finish() follows.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

@SuppressWarnings("all")
public class $EventCall_LoadState_SOURCE_IS_UNSUPPORTED implements EventCall {

    public interface Synchrony<T> {
        void onEvent(final T target);
    }

    public interface MainThread<T> {
        void dispatchEvent(final T target);
    }

    static {
        // The put runs during static class initialization, so the key exists only after the class
        // is loaded.
        ImglyEventDispatcher.extraCallback.put("LoadState.SOURCE_IS_UNSUPPORTED", new $EventCall_LoadState_SOURCE_IS_UNSUPPORTED());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Arguments are taken from index 0 until the first null, so later entries are
                // ignored. Three arguments followed by null give three onEvent calls. A dispatch
                // that is not a Synchrony makes the cast throw ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).onEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() follows every true begin(), including when onEvent throws.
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
                // The main-thread path repeats this walk, delivering via MainThread.dispatchEvent.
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
