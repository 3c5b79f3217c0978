/*
 * Registers a single instance under "BrushSettings.COLOR" in ImglyEventDispatcher.extraCallback
 * when this class is initialized. onMessageChannelReady drains the EventCallSet into
 * Synchrony.extraCallback, and ICustomTabsCallback drains it into MainThread.onNavigationEvent,
 * each between acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_BrushSettings_COLOR implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("BrushSettings.COLOR", new $EventCall_BrushSettings_COLOR());
    }

    public interface MainThread<T> {
        void onNavigationEvent(T t);
    }

    public interface Synchrony<T> {
        void extraCallback(T t);
    }

    /**
     * Makes no call and no release when acquire() returns false. Otherwise elements go to the
     * set's own Synchrony.extraCallback, and the cast fails with ClassCastException if the set
     * does not implement Synchrony.
     */
    @Override // internal.EventCallHandler
    public void onMessageChannelReady(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    // The first null stops the loop, so elements stored after a null are never
                    // delivered.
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
     * Same drain through MainThread.onNavigationEvent, with release guaranteed by finally once
     * acquire succeeded.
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
                    ((MainThread) on_cause_call).onNavigationEvent(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }
}
