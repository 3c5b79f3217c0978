// Stands in for Fotoapparat's io.fotoapparat.configuration.CameraConfiguration (not served) under the app's name
// o.CameraCallback: flash, focus, jpeg quality, exposure, frame processor, preview fps, antibanding, sensor
// sensitivity, preview and picture resolution selectors. A set bit i of mask leaves argument i at the library's
// default (null here: the camera's own choice).
package o;

public final class CameraCallback {
    private final Object[] settings;

    public CameraCallback(Object flashMode, Object focusMode, Object jpegQuality, Object exposureCompensation,
                          Object frameProcessor, Object previewFpsRange, Object antiBandingMode, Object sensorSensitivity,
                          Object previewResolution, Object pictureResolution, int mask, Object marker) {
        Object[] given = {flashMode, focusMode, jpegQuality, exposureCompensation, frameProcessor, previewFpsRange,
                antiBandingMode, sensorSensitivity, previewResolution, pictureResolution};
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) != 0) {
                given[i] = null;
            }
        }
        this.settings = given;
    }
}
