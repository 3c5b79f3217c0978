/*
 * Registers a single instance under "CameraState" in ImglyEventDispatcher.extraCallback when this
 * class is initialized. onMessageChannelReady drains an EventCallSet into
 * Synchrony.onNavigationEvent, and ICustomTabsCallback drains it into
 * MainThread.onMessageChannelReady, each inside acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_CameraState implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("CameraState", new $EventCall_CameraState());
    }

    public interface MainThread<T> {
        void onMessageChannelReady(T t);
    }

    public interface Synchrony<T> {
        void onNavigationEvent(T t);
    }

    /**
     * Does nothing, and skips release, when acquire() is refused. Otherwise each element goes to
     * the set's own Synchrony.onNavigationEvent in index order, so the set must implement
     * Synchrony.
     */
    @Override // internal.EventCallHandler
    public void onMessageChannelReady(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    // Stops at the first null: [a, b, null] yields two calls and leaves i at 2.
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
     * MainThread.onMessageChannelReady variant of the same drain; finally guarantees release after
     * a successful acquire.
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
