/*
 * Keeps an Android Camera refocusing in a loop: each autofocus run reports back on the handler,
 * clears the focusing flag and queues the next run two seconds later as a delayed message. Focus
 * runs only when settings enable it and the camera's current focus mode is "auto" or "macro". The
 * constructor starts the loop; stop sets the stopped flag, drops the queued message and cancels a
 * run in progress, while start clears the flag and focuses again.
 */
package o;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public final class AutoFocusManager {
    private static final Collection<String> FOCUS_MODES;
    private static final String TAG;
    private final Handler.Callback handlerCallback;

    static {
        TAG = "AutoFocusManager";
        FOCUS_MODES = new ArrayList<>(2);
        FOCUS_MODES.add("auto");
        FOCUS_MODES.add("macro");
    }

    private final Camera camera;
    private boolean focusing;
    private final Camera.AutoFocusCallback autoFocusCallback;
    private final boolean useAutoFocus;
    private boolean stopped;
    private Handler handler;
    private int focusMessageId = 1;

    public AutoFocusManager(Camera camera, CameraSettings settings) {
        this.handlerCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Only the focus message starts a focus; any other message returns false and is
                // left unhandled.
                if (message.what == focusMessageId) {
                    autoFocus();
                    return true;
                }
                return false;
            }
        };

        this.autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // The camera's result is posted onto the handler's thread before the focusing flag
                // is cleared and the next run scheduled.
                handler.post(() -> onAutoFocusCompleted());
            }

            private void onAutoFocusCompleted() {
                focusing = false;
                scheduleAutoFocus();
            }
        };
        // A Handler built without a looper binds to the constructing thread's looper, so focus
        // calls and rescheduling run there.
        this.handler = new Handler(handlerCallback);
        this.camera = camera;
        String currentFocusMode = camera.getParameters().getFocusMode();
        useAutoFocus = settings.isAutoFocusEnabled() && FOCUS_MODES.contains(currentFocusMode);
        Log.i(TAG, "Current focus mode '" + currentFocusMode + "'; use auto focus? " + useAutoFocus);
        start();
    }

    private void scheduleAutoFocus() {
        synchronized (this) {
            // Skipping when a message is already queued keeps at most one pending focus request.
            if (!stopped && !handler.hasMessages(focusMessageId)) {
                handler.sendMessageDelayed(handler.obtainMessage(focusMessageId), 2000L);
            }
        }
    }

    public void start() {
        stopped = false;
        autoFocus();
    }

    private void autoFocus() {
        // The focusing flag stops a second autoFocus call while one is still running.
        if (useAutoFocus && !stopped && !focusing) {
            try {
                camera.autoFocus(autoFocusCallback);
                // Set only when autoFocus returns without throwing; on a RuntimeException a retry
                // is scheduled two seconds later instead.
                focusing = true;
            } catch (RuntimeException re) {
                Log.w(TAG, "Unexpected exception while focusing", re);
                scheduleAutoFocus();
            }
        }
    }

    private void cancelPending() {
        handler.removeMessages(focusMessageId);
    }

    public void stop() {
        stopped = true;
        focusing = false;
        cancelPending();
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException re) {
                Log.w(TAG, "Unexpected exception while cancelling focusing", re);
            }
        }
    }
}
