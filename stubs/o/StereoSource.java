// Thin class: ExoPlayer's VideoFrameMetadataListener under the protected name o.StereoSource, for o.PanoramaView
// (SphericalGLSurfaceView: getStereoSource is its getVideoFrameMetadataListener, the first of its two getters).
package o;

import com.google.android.exoplayer2.video.VideoFrameMetadataListener;

public interface StereoSource extends VideoFrameMetadataListener {
}
