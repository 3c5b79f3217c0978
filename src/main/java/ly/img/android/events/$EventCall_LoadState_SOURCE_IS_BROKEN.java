/*
 * Registers an instance under "LoadState.SOURCE_IS_BROKEN" in ImglyEventDispatcher.extraCallback.
 * For a dispatch whose begin() returns true, it delivers each argument up to the first null to
 * that dispatch, using onEvent (Synchrony) or processEvent (MainThread), and closes with finish().
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import event.EventCall;
import event.EventDispatch;

/**
 * LoadState.SOURCE_IS_BROKEN
 */
@SuppressWarnings("all")
public class $EventCall_LoadState_SOURCE_IS_BROKEN implements EventCall {

    public interface Synchrony<T> {
        void onEvent(final T target);
    }

    public interface MainThread<T> {
        void processEvent(final T target);
    }

    static {
        // This entry is added at class initialization, once per class load.
        ImglyEventDispatcher.extraCallback.put("LoadState.SOURCE_IS_BROKEN", new $EventCall_LoadState_SOURCE_IS_BROKEN());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void callSynchrony(final EventDispatch eventDispatch) {
        if (eventDispatch.begin()) {
            try {
                int i = 0;
                Object destObject;
                // The index runs from 0 until getArgument returns null. Given A, null, B, only A
                // reaches onEvent. The dispatch itself is cast to Synchrony, and the cast throws
                // ClassCastException if it does not implement that interface.
                while ((destObject = eventDispatch.getArgument(i)) != null) {
                    ((Synchrony<Object>) eventDispatch).onEvent(destObject);
                    ++i;
                }
            } finally {
                // finish() is called whenever begin() returned true, even if onEvent throws.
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
                // The main-thread path uses the same null-terminated loop, calling processEvent
                // through MainThread.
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
