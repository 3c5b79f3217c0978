package o;

import android.app.Activity;

/**
 * The gift card's name for the camera's builder (CameraPreviewBuilder): it starts the photo editor's
 * camera screen for a result, with the card's editor settings, behind the camera's licence check.
 */
public final class ImagePickerLauncher extends CameraPreviewBuilder {
    public ImagePickerLauncher(Activity activity) {
        super(activity);
    }
}
