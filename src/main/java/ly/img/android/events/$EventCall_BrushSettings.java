/*
 * Registers a shared instance under "BrushSettings" in ImglyEventDispatcher.extraCallback during
 * static initialization. onMessageChannelReady drains the EventCallSet into
 * Synchrony.extraCallbackWithResult and ICustomTabsCallback drains it into
 * MainThread.ICustomTabsCallback, each pass wrapped in acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_BrushSettings implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("BrushSettings", new $EventCall_BrushSettings());
    }

    public interface MainThread<T> {
        void ICustomTabsCallback(T t);
    }

    public interface Synchrony<T> {
        void extraCallbackWithResult(T t);
    }

    /**
     * The set passed in serves both as the element source and as the Synchrony receiver, so it
     * must implement Synchrony. Each element from index 0 is delivered until get returns null.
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
                    ((Synchrony) on_cause_call).extraCallbackWithResult(obj);
                    i++;
                }
            } finally {
                // Placed in finally so that a throwing callback still releases the set; it is not
                // called when acquire() was refused.
                on_cause_call.release();
            }
        }
    }

    /**
     * Same pattern through MainThread.ICustomTabsCallback; for [x, null] exactly one call is made,
     * with x.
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
                    ((MainThread) on_cause_call).ICustomTabsCallback(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }
}
