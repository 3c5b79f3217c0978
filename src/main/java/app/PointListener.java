/*
 * Declares nine methods an implementer supplies: eight no-argument callbacks and getPoint, which
 * returns a PointF.
 */
package app;

import android.graphics.PointF;

public interface PointListener
{
    void onStart();
    
    void onStop();
    
    void onRecycle();
    
    void onReset();
    
    void onCancel();
    
    PointF getPoint();
    
    void onBegin();
    
    void onEnd();
    
    void onUpdate();
}
