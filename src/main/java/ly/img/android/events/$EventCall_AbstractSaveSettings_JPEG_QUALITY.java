/*
 * Registers a single instance under "AbstractSaveSettings.JPEG_QUALITY" in
 * ImglyEventDispatcher.extraCallback when the class is initialized. It replays EventCallSet
 * elements into Synchrony.onNavigationEvent from onMessageChannelReady, and into
 * MainThread.extraCallbackWithResult from ICustomTabsCallback.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_AbstractSaveSettings_JPEG_QUALITY implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("AbstractSaveSettings.JPEG_QUALITY",
                new $EventCall_AbstractSaveSettings_JPEG_QUALITY());
    }

    public interface MainThread<T> {
        void extraCallbackWithResult(T t);
    }

    public interface Synchrony<T> {
        void onNavigationEvent(T t);
    }

    /**
     * Reads the set from index 0 upward and hands each element to the set's own
     * Synchrony.onNavigationEvent. The set must implement Synchrony, or the cast throws
     * ClassCastException.
     */
    @Override // internal.EventCallHandler
    public void onMessageChannelReady(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    if (obj == null) {
                        break;
                    }
                    ((Synchrony) on_cause_call).onNavigationEvent(obj);
                    i++;
                }
            } finally {
                // Runs even when a callback throws, so a successful acquire is matched by a
                // release; it is not reached when acquire() returned false.
                on_cause_call.release();
            }
        }
    }

    /**
     * Same drain, routed through MainThread.extraCallbackWithResult. An empty set, with null at
     * index 0, makes no call but is still released.
     */
    @Override // internal.EventCallHandler
    public void ICustomTabsCallback(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    if (obj == null) {
                        break;
                    }
                    ((MainThread) on_cause_call).extraCallbackWithResult(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }
}
