// Stand-in: Fotoapparat's CameraException (not served here): a camera that can't be opened or used.
package io.fotoapparat.exception.camera;

public class CameraException extends RuntimeException {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
