/*
 * Draws into an Android Surface through EGL so the frames can be recorded, for example by a video
 * encoder's input surface. The constructor does all setup in one pass: it gets and initializes the
 * display, picks a recordable RGBA config, takes the context current on the calling thread,
 * creates a window surface on the given Surface and wraps display and surface in an
 * EglSurfaceBinder. Callers then make the surface current, draw with GLES, set a presentation time
 * and swap. release ends the EGL display and releases the Surface.
 */
package app;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * Level 18 is the first Android API level that has EGL14 and EGLExt.
 */
@TargetApi(18)
public final class EglRecordingSurface {
    private EGLDisplay eglDisplay;
    private EGLContext eglContext;
    private EGLSurface eglSurface;
    private Surface surface;
    private EglSurfaceBinder eglHelper;
    /**
     * Attribute key that asks eglChooseConfig for a config whose surfaces can feed a recorder.
     */
    private static final int EGL_RECORDABLE_ANDROID = 12610;
    public static final Marker DEFAULT_MARKER = new Marker(null);

    public EglRecordingSurface(Surface surface) {
        this.surface = surface;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
        // 0 is EGL_DEFAULT_DISPLAY
        EGLDisplay display = EGL14.eglGetDisplay(0);
        eglDisplay = display;
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        } else {
            // eglInitialize writes the major version into index 0 and the minor version into index
            // 1.
            int[] version = new int[2];
            check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1), "unable to initialize EGL14");
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            // RGBA 8888, OpenGL ES 2 renderable, recordable, terminated by EGL_NONE
            int[] attr = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, EGL_RECORDABLE_ANDROID, 1, 12344};
            // Only one config is requested, so configs[0] is the best match the driver ranks
            // first.
            if (!EGL14.eglChooseConfig(eglDisplay, attr, 0, configs, 0, configs.length, numConfigs, 0)) {
                throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
            } else {
                EGLConfig config = configs[0];
                checkEglError("eglCreateContext RGB888+recordable ES2");
                // Reuse the context that is current on the calling thread.
                eglContext = EGL14.eglGetCurrentContext();
                // An attribute list holding only the terminator creates the window surface with
                // default attributes.
                int[] array = new int[] {12344};
                EGLSurface windowSurface = EGL14.eglCreateWindowSurface(eglDisplay, config, this.surface, array, 0);
                if (windowSurface == null) {
                    throw new RuntimeException("surface was null");
                } else {
                    eglSurface = windowSurface;
                    EGLDisplay helperDisplay = eglDisplay;
                    EGLSurface helperSurface = eglSurface;
                    // The binder holds the same display and surface as this object, so both
                    // makeCurrent methods act on this window surface.
                    eglHelper = new EglSurfaceBinder(helperDisplay, helperSurface);
                }
            }
        }
    }

    /**
     * Only the surface is destroyed here, before the display is terminated, and that step is
     * skipped if no display was obtained; the Surface passed to the constructor is released in
     * every case.
     */
    public final void release() {
        EGLDisplay display = eglDisplay;
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglTerminate(eglDisplay);
        }

        surface.release();
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    /**
     * Binds through the binder, then sets the swap interval to 0 so that eglSwapBuffers does not
     * wait for display vsync.
     */
    public final void makeCurrent() {
        EglSurfaceBinder helper = eglHelper;
        helper.makeCurrent();
        EGL14.eglSwapInterval(eglDisplay, 0);
    }

    /**
     * Binds through the binder without changing the swap interval.
     */
    public final void makeCurrentWithoutInterval() {
        EglSurfaceBinder helper = eglHelper;
        helper.bindSurface();
    }

    public final boolean swapBuffers() {
        // glFinish blocks until all queued GL commands complete, so the frame is fully rendered
        // before it is swapped to the Surface.
        GLES20.glFinish();
        boolean swapped = EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        checkEglError("eglSwapBuffers");
        return swapped;
    }

    /**
     * Stamps the frame that the next swapBuffers call submits; the time is in nanoseconds, as
     * EGL_ANDROID_presentation_time defines.
     */
    public final void setPresentationTime(long time) {
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, time);
        checkEglError("eglPresentationTimeANDROID");
    }

    /**
     * Reads and clears the latest EGL error and throws with it in hex, so an error value of 12290
     * gives the message "msg: EGL error: 0x3002".
     */
    private final void checkEglError(String msg) {
        int error = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (error != 12288) {
            String hex = Integer.toHexString(error);
            throw new RuntimeException(msg + ": EGL error: 0x" + hex);
        }
    }

    private final void check(boolean value, String msg) {
        if (!value) {
            throw new RuntimeException(msg);
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }
}
