// Stands in for the photo editor SDK's camera state (the SDK's camera is a device, not rebuilt): the facing
// and flash that the camera screen keeps, the output file of a picture, and the screen's steps announced
// as state events.
package ly.img.android.pesdk.backend.model.state;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import common.CameraFacing;
import common.FlashMode;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

public class CameraState extends ImglyState {
    private CameraFacing facing = CameraFacing.BACK;
    private FlashMode flashMode = FlashMode.OFF;
    private boolean flashOn;
    private Uri outputUri;

    public CameraFacing facing() {
        return facing;
    }

    public void setFacing(CameraFacing facing) {
        this.facing = facing;
        notifyState("CameraState.FACING");
    }

    public FlashMode flashMode() {
        return flashMode;
    }

    public void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
        notifyState("CameraState.FLASH_MODE");
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public void setFlashOn(boolean flashOn) {
        this.flashOn = flashOn;
    }

    /** Picks the file that the next picture is written to (in the app's cache), then runs the callback. */
    public void requestOutput(Activity activity, Runnable callback) {
        outputUri = Uri.fromFile(new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg"));
        callback.run();
    }

    public Uri outputUri() {
        return outputUri;
    }

    public void notifyTakePicture() {
        notifyState("CameraState.TAKE_PICTURE");
    }

    public void notifyImageCaptured() {
        notifyState("CameraState.IMAGE_CAPTURED");
    }

    public void notifyGalleryOpened() {
        notifyState("CameraState.GALLERY_OPENED");
    }

    public void notifyGalleryClosed() {
        notifyState("CameraState.GALLERY_CLOSED");
    }

    public void notifyExpanded() {
        notifyState("CameraState.EXPANDED");
    }

    public void notifyCollapsed() {
        notifyState("CameraState.COLLAPSED");
    }
}
