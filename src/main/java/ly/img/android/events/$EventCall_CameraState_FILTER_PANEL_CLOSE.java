/*
 * Registers a single instance under "CameraState.FILTER_PANEL_CLOSE" in
 * ImglyEventDispatcher.extraCallback when the class is initialized. onMessageChannelReady feeds
 * EventCallSet elements to Synchrony.onNavigationEvent and ICustomTabsCallback feeds them to
 * MainThread.onMessageChannelReady, each guarded by acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_CameraState_FILTER_PANEL_CLOSE implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("CameraState.FILTER_PANEL_CLOSE",
                new $EventCall_CameraState_FILTER_PANEL_CLOSE());
    }

    public interface MainThread<T> {
        void onMessageChannelReady(T t);
    }

    public interface Synchrony<T> {
        void onNavigationEvent(T t);
    }

    /**
     * Makes no call and no release if acquire() fails. Otherwise the set itself is cast to
     * Synchrony, so it must implement it, and each element is passed in index order.
     */
    @Override // internal.EventCallHandler
    public void onMessageChannelReady(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    // Any null ends delivery, so for [a, null, b] only a is delivered.
                    if (obj == null) {
                        break;
                    }
                    ((Synchrony) on_cause_call).onNavigationEvent(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }

    /**
     * Same pattern through MainThread.onMessageChannelReady; release runs in finally even when a
     * callback throws.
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
