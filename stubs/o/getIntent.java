// Thin interface: ExoPlayer's CameraMotionListener (com.google.android.exoplayer2.video.spherical) under the
// release's name o.getIntent, for o.CameraMotionRenderer: onMessageChannelReady(time, rotation) is onCameraMotion,
// onMessageChannelReady() onCameraMotionReset.
package o;

import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

public interface getIntent extends CameraMotionListener {

    void onMessageChannelReady(long timeUs, float[] rotation);

    void onMessageChannelReady();

    @Override
    default void onCameraMotion(long timeUs, float[] rotation) {
        onMessageChannelReady(timeUs, rotation);
    }

    @Override
    default void onCameraMotionReset() {
        onMessageChannelReady();
    }
}
