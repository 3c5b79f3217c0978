/*
 * Defines how an EGL context is created for a display and config and later destroyed, so callers
 * can supply their own context setup.
 */
package o;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public interface EglContextFactory {
    EGLContext createContext(EGL10 egl10, EGLDisplay display, EGLConfig config);
    void destroyContext(EGL10 egl10, EGLDisplay display, EGLContext context);
}
