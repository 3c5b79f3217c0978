/*
 * Controls a GL surface's EGL context, holder value and holder-linked enabled state.
 */
package o;

import javax.microedition.khronos.egl.EGLContext;

public interface GlSurfaceController
{
    EGLContext getEglContext();
    
    GlHolder.Value getValue();
    
    boolean isEnabled();
    
    void setEnabled(GlHolder p0, boolean p1);
    
    void setHolder(GlHolder p0);
}
