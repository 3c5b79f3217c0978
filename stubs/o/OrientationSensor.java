// Thin class: ExoPlayer's OrientationListener and its Listener (package-private: over the bridges
// OrientationListenerBridge and OrientationListenerListenerBridge) under the protected name o.OrientationSensor, for
// o.PanoramaView (SphericalGLSurfaceView): Listener's onOrientationChanged is onOrientationChange.
package o;

import android.view.Display;

import com.google.android.exoplayer2.video.spherical.OrientationListenerBridge;
import com.google.android.exoplayer2.video.spherical.OrientationListenerListenerBridge;

public final class OrientationSensor extends OrientationListenerBridge {
    public OrientationSensor(Display display, Listener[] listeners) {
        super(display, listeners);
    }

    public interface Listener extends OrientationListenerListenerBridge {
        void onOrientationChanged(float[] deviceOrientationMatrix, float deviceRoll);

        @Override
        default void onOrientationChange(float[] deviceOrientationMatrix, float deviceRoll) {
            onOrientationChanged(deviceOrientationMatrix, deviceRoll);
        }
    }
}
