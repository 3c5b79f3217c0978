/*
 * Registers a shared instance under "BrushSettings.SIZE" in ImglyEventDispatcher.extraCallback
 * when the class is initialized. onMessageChannelReady feeds each EventCallSet element to
 * Synchrony.extraCallbackWithResult and ICustomTabsCallback feeds it to MainThread.extraCallback,
 * each bracketed by acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_BrushSettings_SIZE implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("BrushSettings.SIZE", new $EventCall_BrushSettings_SIZE());
    }

    public interface MainThread<T> {
        void extraCallback(T t);
    }

    public interface Synchrony<T> {
        void extraCallbackWithResult(T t);
    }

    /**
     * Nothing happens, including no release, if acquire() returns false. The set is cast to
     * Synchrony, so it must implement that interface, and elements are delivered in index order
     * until the first null.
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
                // In finally, so an exception from a callback still leaves the set released before
                // it propagates.
                on_cause_call.release();
            }
        }
    }

    /**
     * Same loop through MainThread.extraCallback; an empty set makes no call but still releases.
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
                    ((MainThread) on_cause_call).extraCallback(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }
}
