/*
 * Sets up an offscreen EGL environment on the calling thread: it gets the default display, lets a
 * ConfigChooser pick a config, has an EglContextFactory create the context, and backs a 100x100
 * window surface with a SurfaceTexture, then makes the context current. initialize must run before
 * getEglConfig or getEglContext return anything set. release frees the surface, the texture, the
 * context and the display in that order.
 */
package o;

import android.graphics.SurfaceTexture;
import android.os.Build;

import androidx.annotation.NonNull;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class EglHelper {

    private EGL10 egl;

    private EGLDisplay display;

    private EGLSurface eglSurface;

    private EGLConfig eglConfig;

    private EGLContext eglContext;

    private ConfigChooser configChooser;

    private EglContextFactory contextFactory;

    /**
     * Created with texture name 0; it is the native window that eglCreateWindowSurface draws into.
     */
    private SurfaceTexture surfaceTexture = new SurfaceTexture(0);

    /**
     * Records the surface dimensions once initialize has succeeded.
     */
    private SurfaceSize surfaceSize;

    public EglHelper(ConfigChooser configChooser, EglContextFactory contextFactory) {
        this.eglSurface = EGL10.EGL_NO_SURFACE;
        this.surfaceSize = new SurfaceSize();
        this.configChooser = configChooser;
        this.contextFactory = contextFactory;
    }

    public void initialize() {
        AppLog.log("EXPORT", "init context");

        egl = (EGL10) EGLContext.getEGL();
        // Each EGL step depends on the one before: the display must be initialized before a config
        // can be chosen, and the config is needed for both the context and the surface.
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        if (!egl.eglInitialize(display, version)) {
            throw new RuntimeException("eglInitialize failed");
        }
        eglConfig = configChooser.chooseConfig(egl, display);

        eglContext = contextFactory.createContext(egl, display, eglConfig);
        // On API 16 and above the texture is detached from any GL context and given a 100x100
        // buffer. Any exception is swallowed, so setup continues with the texture's defaults.
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                surfaceTexture.detachFromGLContext();
                surfaceTexture.setDefaultBufferSize(100, 100);
            } catch (Exception e) {
                // ignored
            }
        }
        eglSurface = egl.eglCreateWindowSurface(display, eglConfig, surfaceTexture, null);
        egl.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
        // The factory's result is checked only after eglMakeCurrent. A null or EGL_NO_CONTEXT
        // result is cleared before throwing, so release will not pass it to destroyContext.
        if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
            eglContext = null;
            throwEglError("createContext");
        }
        // Matches the 100x100 buffer size requested for the texture.
        surfaceSize.set(100, 100);
    }

    @NonNull
    public EGLConfig getEglConfig() {
        return eglConfig;
    }

    public EGLContext getEglContext() {
        return eglContext;
    }

    /**
     * Each resource is freed only while its field is still set, and the field is then nulled, so
     * calling release again after it has completed skips every step.
     */
    public void release() {
        if (eglSurface != null) {
            egl.eglDestroySurface(display, eglSurface);
            eglSurface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (eglContext != null) {
            contextFactory.destroyContext(egl, display, eglContext);
            eglContext = null;
        }
        if (display != null) {
            egl.eglTerminate(display);
            display = null;
        }
    }

    /**
     * Reads the pending EGL error code and throws it as a RuntimeException that names the failed
     * call.
     */
    private void throwEglError(String function) {
        throwEglException(function, egl.eglGetError());
    }

    public static void throwEglException(String function, int error) {
        String message = formatEglError(function, error);
        throw new RuntimeException(message);
    }

    /**
     * For example, a failed "createContext" yields "createContext failed: " followed by the text
     * that GlErrors.describe gives for the code.
     */
    public static String formatEglError(String function, int error) {
        return function + " failed: " + GlErrors.describe(error);
    }

}
