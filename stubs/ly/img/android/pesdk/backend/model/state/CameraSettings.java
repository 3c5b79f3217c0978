// Stands in for the photo editor SDK's camera settings (the SDK's camera is a device, not rebuilt): the
// options that the camera opens with, and whether a picture goes on to the editor (export filter) instead
// of coming back with its filter applied.
package ly.img.android.pesdk.backend.model.state;

import common.CameraOptions;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

public class CameraSettings extends ImglyState {
    private final CameraOptions cameraOptions = new CameraOptions();
    private boolean exportFilter;

    public CameraOptions cameraOptions() {
        return cameraOptions;
    }

    public boolean isExportFilter() {
        return exportFilter;
    }
}
