// Thin class: ExoPlayer's TouchTracker and its Listener (package-private: over the bridges TouchTrackerBridge and
// TouchTrackerListenerBridge) under the protected name o.TouchController, for o.PanoramaView
// (SphericalGLSurfaceView): Listener's onScroll is onScrollChange, onSingleTap onSingleTapUp.
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTrackerBridge;
import com.google.android.exoplayer2.video.spherical.TouchTrackerListenerBridge;

public final class TouchController extends TouchTrackerBridge implements OrientationSensor.Listener {
    public TouchController(Context context, Listener listener, float pxPerDegrees) {
        super(context, listener, pxPerDegrees);
    }

    @Override
    public void onOrientationChanged(float[] deviceOrientationMatrix, float deviceRoll) {
        onOrientationChange(deviceOrientationMatrix, deviceRoll);
    }

    public interface Listener extends TouchTrackerListenerBridge {
        void onScroll(PointF scrollAngles);

        boolean onSingleTap(MotionEvent e);

        @Override
        default void onScrollChange(PointF scrollAngles) {
            onScroll(scrollAngles);
        }

        @Override
        default boolean onSingleTapUp(MotionEvent e) {
            return onSingleTap(e);
        }
    }
}
