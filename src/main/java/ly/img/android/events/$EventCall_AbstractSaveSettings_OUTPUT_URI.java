/*
 * Registers one instance under "AbstractSaveSettings.OUTPUT_URI" in
 * ImglyEventDispatcher.extraCallback as soon as the class is initialized. Each handler method
 * acquires the EventCallSet, passes its elements in index order to Synchrony.ICustomTabsCallback
 * or MainThread.onMessageChannelReady, and releases it.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_AbstractSaveSettings_OUTPUT_URI implements EventCallHandler {
    static {
        // The entry exists only once the JVM initializes this class; a later put under the same
        // key would replace this instance.
        ImglyEventDispatcher.extraCallback.put("AbstractSaveSettings.OUTPUT_URI",
                new $EventCall_AbstractSaveSettings_OUTPUT_URI());
    }

    public interface MainThread<T> {
        void onMessageChannelReady(T t);
    }

    public interface Synchrony<T> {
        void ICustomTabsCallback(T t);
    }

    /**
     * Skipped entirely when acquire() fails. Otherwise it calls Synchrony.ICustomTabsCallback on
     * the set itself once per element until the first null, so three elements followed by null
     * give three calls.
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
                on_cause_call.release();
            }
        }
    }

    /**
     * Mirror of the method above for MainThread.onMessageChannelReady; the set must implement
     * MainThread, and release runs even if a callback throws.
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
