// Thin class: ExoPlayer's SceneRenderer (package-private: over the bridge SceneRendererBridge) under the protected
// name o.StereoController, for o.PanoramaView (SphericalGLSurfaceView): setStereoMode is setDefaultStereoMode,
// createSurfaceTexture init, renderMatrix drawFrame.
package o;

import android.graphics.SurfaceTexture;

import com.google.android.exoplayer2.video.spherical.SceneRendererBridge;

public final class StereoController extends SceneRendererBridge implements StereoSource, StereoSink {
    public void setStereoMode(int stereoMode) {
        setDefaultStereoMode(stereoMode);
    }

    public SurfaceTexture createSurfaceTexture() {
        return init();
    }

    public void renderMatrix(float[] viewProjectionMatrix, boolean rightEye) {
        drawFrame(viewProjectionMatrix, rightEye);
    }
}
