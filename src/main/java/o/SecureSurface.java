/*
 * Provides a Surface backed by an EGL texture that lives on a dedicated HandlerThread. newInstance
 * starts a SurfaceThread, which posts an init message to its own looper. It then blocks the caller
 * until the handler has built the surface or recorded a failure, which is rethrown on the caller's
 * thread. Releasing the surface posts a second message that frees the texture and quits the
 * thread. Device support for secure output is probed once and cached in static fields under the
 * class lock.
 */
package o;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.EGLSurfaceTexture;
import com.google.android.exoplayer2.util.GlUtil;

@RequiresApi(17)
public final class SecureSurface extends Surface {
    private static boolean secureModeQueried;
    private static int secureMode;
    public final boolean secure;
    private final SurfaceThread surfaceThread;
    private boolean released;

    public static boolean isSecureSupported(Context context) {
        // The check and the assignment share the class lock, so concurrent callers probe the
        // device only once. Modes 1 and 2 both count as supported.
        synchronized (SecureSurface.class) {
            if (!secureModeQueried) {
                secureMode = queryDeviceSecureMode(context);
                secureModeQueried = true;
            }
            return secureMode != 0;
        }
    }

    public static SecureSurface newInstance(Context context, boolean secure) {
        // The condition given to CollapsibleActionView is false only when a secure surface is
        // requested on a device without support. When secure is true, this call also fills
        // secureMode, which the next line reads.
        CollapsibleActionView.ICustomTabsCallback(!secure || isSecureSupported(context));
        SurfaceThread thread = new SurfaceThread();
        return thread.createSurface(secure ? secureMode : 0);
    }

    private SecureSurface(SurfaceThread surfaceThread, SurfaceTexture surfaceTexture, boolean secure) {
        super(surfaceTexture);
        this.surfaceThread = surfaceThread;
        this.secure = secure;
    }

    @Override
    public void release() {
        // The released flag, checked under the thread's lock, makes repeat calls send the release
        // message at most once, so a thread that has already quit is not messaged again.
        super.release();

        synchronized (this.surfaceThread) {
            if (!this.released) {
                this.surfaceThread.release();
                this.released = true;
            }
        }
    }

    // 0 when secure output is not supported, otherwise 1 or 2 depending on the GL context support.
    private static int queryDeviceSecureMode(Context context) {
        return !GlUtil.isProtectedContentExtensionSupported(context) ? 0 : (GlUtil.isSurfacelessContextExtensionSupported() ? 1 : 2);
    }

    static class SurfaceThread extends HandlerThread implements Handler.Callback {
        private EGLSurfaceTexture surfaceTexture;
        private @Nullable SecureSurface surface;
        private Handler handler;
        private @Nullable RuntimeException initRuntimeException;
        private @Nullable Error initError;

        public SurfaceThread() {
            super("ExoPlayer:PlaceholderSurface");
        }

        public SecureSurface createSurface(int secureMode) {
            // The thread must be started before getLooper, which waits until the looper exists.
            this.start();
            this.handler = new Handler(this.getLooper(), this);
            this.surfaceTexture = new EGLSurfaceTexture(this.handler);
            boolean wasInterrupted = false;
            synchronized (this) {
                // The message is sent while holding the lock the handler needs for notify, and the
                // loop rechecks all three fields. This way a fast handler or a spurious wakeup
                // cannot leave the caller waiting forever.
                this.handler.obtainMessage(1, secureMode, 0).sendToTarget();

                while (this.surface == null && this.initRuntimeException == null && this.initError == null) {
                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        // An interrupt does not end the wait; it is remembered, and the interrupt
                        // status is restored once the surface or an error is available.
                        wasInterrupted = true;
                    }
                }
            }

            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }

            if (this.initRuntimeException != null) {
                throw this.initRuntimeException;
            } else if (this.initError != null) {
                throw this.initError;
            } else {
                return CollapsibleActionView.extraCallbackWithResult(this.surface);
            }
        }

        public void release() {
            CollapsibleActionView.extraCallbackWithResult(handler);
            this.handler.sendEmptyMessage(2);
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // arg1 carries the mode from createSurface. Each failure kind is reported
                        // through getMenuWrapper and stored for the waiting caller, with a
                        // GlException wrapped as IllegalStateException. The finally block wakes
                        // the caller in every outcome.
                        this.initializeSurface(msg.arg1);
                    } catch (RuntimeException e) {
                        getMenuWrapper.onMessageChannelReady("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                        this.initRuntimeException = e;
                    } catch (GlUtil.GlException e) {
                        getMenuWrapper.onMessageChannelReady("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                        this.initRuntimeException = new IllegalStateException(e);
                    } catch (Error e) {
                        getMenuWrapper.onMessageChannelReady("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                        this.initError = e;
                    } finally {
                        synchronized (this) {
                            this.notify();
                        }
                    }

                    return true;
                case 2:
                    try {
                        this.releaseSurface();
                    } catch (Throwable e) {
                        getMenuWrapper.onMessageChannelReady("PlaceholderSurface", "Failed to release placeholder surface", e);
                    } finally {
                        // quit runs even when releasing the texture throws, so the thread still
                        // ends.
                        this.quit();
                    }

                    return true;
                // Unknown message codes are ignored but reported as handled.
                default:
                    return true;
            }
        }

        private void initializeSurface(int secureMode) throws GlUtil.GlException {
            CollapsibleActionView.extraCallbackWithResult(surfaceTexture);
            this.surfaceTexture.init(secureMode);
            SurfaceTexture surfaceTexture = this.surfaceTexture.getSurfaceTexture();
            // The surface is marked secure for any non-zero mode.
            this.surface = new SecureSurface(this, surfaceTexture, secureMode != 0);
        }

        private void releaseSurface() {
            CollapsibleActionView.extraCallbackWithResult(surfaceTexture);
            this.surfaceTexture.release();
        }
    }
}
