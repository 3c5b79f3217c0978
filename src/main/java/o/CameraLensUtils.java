/*
 * Converts between integer lens codes and LensPosition objects, and finds the first device camera
 * id whose reported lens position matches a requested one.
 */
package o;

import android.hardware.Camera;

import io.fotoapparat.exception.camera.CameraException;

import java.util.Iterator;

public final class CameraLensUtils {
    /**
     * Only the codes 0, 1 and 2 are mapped; any other value throws IllegalArgumentException.
     */
    public static final LensPosition toLensPosition(int i) {
        if (i == 0) {
            return LensPosition.Back.INSTANCE;
        }
        if (i == 1) {
            return LensPosition.Front.INSTANCE;
        }
        if (i == 2) {
            return LensPosition.External.INSTANCE;
        }
        throw new IllegalArgumentException("Lens position " + i + " is not supported.");
    }

    public static final int getCameraId(LensPosition lensPosition) {
        Object obj;
        RuntimeChecks.checkNotNull(lensPosition, "");
        // Walks camera ids from 0 up to, but not including, Camera.getNumberOfCameras(); with zero
        // cameras the iterator is empty.
        Iterator it = IntRanges.until(0, Camera.getNumberOfCameras()).iterator();
        // Takes the first camera id whose lens position matches the requested one
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!RuntimeChecks.areEqual(lensPosition,
                CameraInfoReader.getCameraInfo(((Number) obj).intValue()).getLensPosition()));
        // A null here means the loop ran out of ids without a match.
        Integer num = (Integer) obj;
        if (num != null) {
            return num.intValue();
        }
        // Thrown both when no camera matches and when the device reports no cameras.
        throw new CameraException("Device has no camera for the desired lens position(s).", null);
    }
}
