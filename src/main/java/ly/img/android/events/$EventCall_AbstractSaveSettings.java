/*
 * Registers one shared instance under "AbstractSaveSettings" in ImglyEventDispatcher.extraCallback
 * during static initialization. It then drains an EventCallSet into callbacks:
 * onMessageChannelReady feeds Synchrony.ICustomTabsCallback and ICustomTabsCallback feeds
 * MainThread.onMessageChannelReady, each inside acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_AbstractSaveSettings implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("AbstractSaveSettings", new $EventCall_AbstractSaveSettings());
    }

    public interface MainThread<T> {
        void onMessageChannelReady(T t);
    }

    public interface Synchrony<T> {
        void ICustomTabsCallback(T t);
    }

    /**
     * Does nothing, and never calls release, when acquire() returns false. The set itself is cast
     * to Synchrony, so it must implement that interface or a ClassCastException ends the pass.
     */
    @Override // internal.EventCallHandler
    public void onMessageChannelReady(EventCallSet on_cause_call) {
        if (on_cause_call.acquire()) {
            int i = 0;
            try {
                while (true) {
                    Object obj = on_cause_call.get(i);
                    // A null element ends the pass: for [a, b, null, c] the callback runs for a
                    // and b, and c is never reached.
                    if (obj == null) {
                        break;
                    }
                    ((Synchrony) on_cause_call).ICustomTabsCallback(obj);
                    i++;
                }
            } finally {
                on_cause_call.release();
            }
        }
    }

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
