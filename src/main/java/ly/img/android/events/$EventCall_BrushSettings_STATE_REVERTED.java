/*
 * Registers one instance under "BrushSettings.STATE_REVERTED" in
 * ImglyEventDispatcher.extraCallback during static initialization. Both handler methods drain an
 * EventCallSet under acquire and release, and both call a method named onMessageChannelReady, on
 * Synchrony or on MainThread respectively.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_BrushSettings_STATE_REVERTED implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("BrushSettings.STATE_REVERTED",
                new $EventCall_BrushSettings_STATE_REVERTED());
    }

    public interface MainThread<T> {
        void onMessageChannelReady(T t);
    }

    public interface Synchrony<T> {
        void onMessageChannelReady(T t);
    }

    /**
     * Runs only after a successful acquire(). Each element from index 0 is passed to
     * Synchrony.onMessageChannelReady on the set itself, which must implement Synchrony; the first
     * null ends the pass.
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
                    ((Synchrony) on_cause_call).onMessageChannelReady(obj);
                    i++;
                }
            } finally {
                // Reached only when acquire succeeded, and still reached if a callback throws.
                on_cause_call.release();
            }
        }
    }

    /**
     * Same pass, cast to MainThread instead. Despite the shared method name, the target interface
     * differs, so a set implementing only Synchrony fails here with ClassCastException.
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
                    ((MainThread) on_cause_call).onMessageChannelReady(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }
}
