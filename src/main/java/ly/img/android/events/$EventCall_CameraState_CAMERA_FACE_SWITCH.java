/*
 * Registers one shared instance under "CameraState.CAMERA_FACE_SWITCH" in
 * ImglyEventDispatcher.extraCallback at static initialization. It replays EventCallSet elements
 * into Synchrony.extraCallback from onMessageChannelReady, and into MainThread.ICustomTabsCallback
 * from ICustomTabsCallback, between acquire and release.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import internal.EventCallHandler;
import internal.EventCallSet;

public class $EventCall_CameraState_CAMERA_FACE_SWITCH implements EventCallHandler {
    static {
        ImglyEventDispatcher.extraCallback.put("CameraState.CAMERA_FACE_SWITCH",
                new $EventCall_CameraState_CAMERA_FACE_SWITCH());
    }

    public interface MainThread<T> {
        void ICustomTabsCallback(T t);
    }

    public interface Synchrony<T> {
        void extraCallback(T t);
    }

    /**
     * Proceeds only when acquire() returns true. The set doubles as the Synchrony receiver, so it
     * must implement that interface, and every element from index 0 up to the first null is
     * delivered once.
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
                    ((Synchrony) on_cause_call).extraCallback(obj);
                    i++;
                }
            } finally {
                // In finally, so the acquired set is released even if extraCallback throws.
                on_cause_call.release();
            }
        }
    }

    /**
     * Same drain via MainThread.ICustomTabsCallback; an empty set, with null at index 0, triggers
     * no call.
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
