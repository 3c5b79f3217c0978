/*
 * Registers one instance under "BrushSettings.HARDNESS" in ImglyEventDispatcher.extraCallback at
 * static initialization. It replays EventCallSet elements into Synchrony.extraCallback from
 * onMessageChannelReady, and into MainThread.extraCallbackWithResult from ICustomTabsCallback,
 * guarded by acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_BrushSettings_HARDNESS implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("BrushSettings.HARDNESS", new $EventCall_BrushSettings_HARDNESS());
    }

    public interface MainThread<T> {
        void extraCallbackWithResult(T t);
    }

    public interface Synchrony<T> {
        void extraCallback(T t);
    }

    /**
     * Proceeds only if acquire() succeeds. Elements are fetched by index from 0 and each goes to
     * Synchrony.extraCallback on the set itself, which must implement Synchrony.
     */
    @Override // internal.EventCallHandler
    public void onMessageChannelReady(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    // Null marks the end: with [a, null] the index stops at 1 after a single call.
                    if (obj == null) {
                        break;
                    }
                    ((Synchrony) on_cause_call).extraCallback(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }

    /**
     * MainThread.extraCallbackWithResult version of the same drain; the finally block releases the
     * set even if a callback throws.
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
