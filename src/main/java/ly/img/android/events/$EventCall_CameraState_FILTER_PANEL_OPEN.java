/*
 * Registers one instance under "CameraState.FILTER_PANEL_OPEN" in
 * ImglyEventDispatcher.extraCallback during static initialization. onMessageChannelReady drains an
 * EventCallSet into Synchrony.ICustomTabsCallback, and ICustomTabsCallback drains it into
 * MainThread.onMessageChannelReady, each bracketed by acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_CameraState_FILTER_PANEL_OPEN implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("CameraState.FILTER_PANEL_OPEN",
                new $EventCall_CameraState_FILTER_PANEL_OPEN());
    }

    public interface MainThread<T> {
        void onMessageChannelReady(T t);
    }

    public interface Synchrony<T> {
        void ICustomTabsCallback(T t);
    }

    /**
     * Runs only when acquire() succeeds. Elements are read from index 0 and each goes to
     * Synchrony.ICustomTabsCallback on the set itself, which must implement Synchrony, until get
     * returns null.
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
                    ((Synchrony) on_cause_call).ICustomTabsCallback(obj);
                    i++;
                }
            } finally {
                // Kept in finally so a throwing callback still releases the set; it is skipped
                // when acquire() was refused.
                on_cause_call.release();
            }
        }
    }

    /**
     * Same drain through MainThread.onMessageChannelReady; for [x, y, null] it makes two calls,
     * with x and then y.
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
