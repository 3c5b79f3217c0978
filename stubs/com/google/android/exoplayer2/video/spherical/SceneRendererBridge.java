// Bridge: opens ExoPlayer's package-private SceneRenderer (its constructor, setDefaultStereoMode, init, drawFrame
// and its VideoFrameMetadataListener and CameraMotionListener members) to o.StereoController (same package as the
// served class).
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;

public class SceneRendererBridge implements VideoFrameMetadataListener, CameraMotionListener {
    private final SceneRenderer renderer = new SceneRenderer();

    public void setDefaultStereoMode(int stereoMode) {
        this.renderer.setDefaultStereoMode(stereoMode);
    }

    public SurfaceTexture init() {
        return this.renderer.init();
    }

    public void drawFrame(float[] viewProjectionMatrix, boolean rightEye) {
        this.renderer.drawFrame(viewProjectionMatrix, rightEye);
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format,
            @Nullable MediaFormat mediaFormat) {
        this.renderer.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }

    @Override
    public void onCameraMotion(long timeUs, float[] rotation) {
        this.renderer.onCameraMotion(timeUs, rotation);
    }

    @Override
    public void onCameraMotionReset() {
        this.renderer.onCameraMotionReset();
    }
}
