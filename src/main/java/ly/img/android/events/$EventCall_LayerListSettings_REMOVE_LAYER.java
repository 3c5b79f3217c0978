/*
 * Places an instance under the key "LayerListSettings.REMOVE_LAYER" in
 * ImglyEventDispatcher.extraCallback. Each call method checks begin(), then hands the dispatch's
 * arguments one by one to the dispatch itself, through Synchrony.onEvent or
 * MainThread.acceptEvent, and always closes with finish().
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LayerListSettings.REMOVE_LAYER
 */
@SuppressWarnings("all")
public class $EventCall_LayerListSettings_REMOVE_LAYER implements EventCall {

    public interface Synchrony<T> {
        void onEvent(final T target);
    }

    public interface MainThread<T> {
        void acceptEvent(final T target);
    }

    static {
        // The put runs during static class initialization, so registration depends on this class
        // being loaded.
        ImglyEventDispatcher.extraCallback.put("LayerListSettings.REMOVE_LAYER", new $EventCall_LayerListSettings_REMOVE_LAYER());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Arguments are consumed from index 0 until getArgument returns null. For example,
                // with two non-null arguments followed by null, onEvent runs twice. A dispatch not
                // implementing Synchrony fails the cast with ClassCastException.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).onEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() is reached only when begin() succeeded, and it is still reached if
                // onEvent throws.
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
                // The loop mirrors callSynchrony but goes through MainThread.acceptEvent.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((MainThread<Object>) eventDispatch).acceptEvent(destObject);
                    ++i;
                }
            } finally {
                eventDispatch.finish();
            }
        }
    }


}
