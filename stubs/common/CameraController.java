// Stands in for the photo editor SDK's camera view (a device, not rebuilt): it keeps the facing, flash and
// scene mode that the screen sets and its preview; with no camera here, taking a picture reports an error.
package common;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraController extends FrameLayout implements CameraCheck.CameraStateListener {
    public interface CameraListener {
        void onImageCaptured(Uri uri);

        Uri provideOutputUri();

        void onCaptureError(Exception e);
    }

    private CameraFacing facing = CameraFacing.BACK;
    private FlashMode flashMode = FlashMode.OFF;
    private SceneMode sceneMode = SceneMode.AUTO;
    private CameraCheck.OnStateChangeListener stateListener;

    public CameraController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraFacing facing() {
        return facing;
    }

    public CameraFacing switchTo(CameraFacing facing) {
        this.facing = facing;
        notifyState();
        return facing;
    }

    public FlashMode flashMode() {
        return flashMode;
    }

    public FlashMode setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
        notifyState();
        return flashMode;
    }

    @Override
    public SceneMode sceneMode() {
        return sceneMode;
    }

    public SceneMode setSceneMode(SceneMode sceneMode) {
        this.sceneMode = sceneMode;
        notifyState();
        return sceneMode;
    }

    /** No device camera here reports features. */
    public boolean isFeatureSupported(String feature) {
        return false;
    }

    public void setPreview(PreviewBarrier preview) {
        removeAllViews();
        if (preview != null) {
            addView(preview);
        }
    }

    public void setOnStateChangeListener(CameraCheck.OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void startPreview() {
        notifyState();
    }

    public void stopPreview() {
    }

    public void takePicture(CameraListener listener) {
        listener.onCaptureError(new IllegalStateException("No camera"));
    }

    private void notifyState() {
        if (stateListener != null) {
            stateListener.onCameraStateChanged(this);
        }
    }
}
