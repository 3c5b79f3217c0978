// Thin class: ExoPlayer's CameraMotionListener under the protected name o.StereoSink, for o.PanoramaView
// (SphericalGLSurfaceView: getStereoSink is its getCameraMotionListener, the second of its two getters).
package o;

import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

public interface StereoSink extends CameraMotionListener {
}
