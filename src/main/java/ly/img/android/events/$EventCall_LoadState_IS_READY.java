/*
 * Registers an instance under "LoadState.IS_READY" in ImglyEventDispatcher.extraCallback. Once
 * begin() returns true, every argument preceding the first null is passed to the same dispatch
 * object: onEvent is used for Synchrony and acceptEvent for MainThread. finish() is called
 * afterwards.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LoadState.IS_READY
 */
@SuppressWarnings("all")
public class $EventCall_LoadState_IS_READY implements EventCall {

    public interface Synchrony<T> {
        void onEvent(final T target);
    }

    public interface MainThread<T> {
        void acceptEvent(final T target);
    }

    static {
        // This put executes during class initialization, once per class load.
        ImglyEventDispatcher.extraCallback.put("LoadState.IS_READY", new $EventCall_LoadState_IS_READY());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // Arguments are read from index 0, and iteration stops when getArgument returns
                // null. For example, A, B, null gives two onEvent calls. The cast applies to the
                // dispatch, and it throws ClassCastException if the dispatch lacks Synchrony.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).onEvent(destObject);
                    ++i;
                }
            } finally {
                // The finally block pairs finish() with a successful begin(), even if onEvent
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
                // This is the same loop, routed through MainThread.acceptEvent.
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
