// Stands in for Fotoapparat's io.fotoapparat.configuration.CameraConfiguration (not served) under the app's name
// o.CameraCallback: flash, focus, jpeg quality, exposure, frame processor, preview fps, antibanding, sensor
// sensitivity, preview and picture resolution selectors (a set bit i of mask leaves argument i at its default).
// The camera stand-in applies no settings, so none is kept.
package o;

public final class CameraCallback {
    public CameraCallback(Object flashMode, Object focusMode, Object jpegQuality, Object exposureCompensation,
                          Object frameProcessor, Object previewFpsRange, Object antiBandingMode, Object sensorSensitivity,
                          Object previewResolution, Object pictureResolution, int mask, Object marker) {
    }
}
