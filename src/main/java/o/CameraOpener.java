/*
 * Chooses a camera index and opens it: findCameraId returns an index or -1, and openCamera turns
 * -1 into null instead of calling Camera.open.
 */
package o;

import android.hardware.Camera;
import android.util.Log;

public final class CameraOpener {

  private static final String TAG = "com.google.zxing.client.android.camera.open.OpenCameraInterface";

  public static int findCameraId(int preferredId) {
    int numCameras = Camera.getNumberOfCameras();
    if (numCameras == 0) {
      Log.w(TAG, "No cameras!");
      return -1;
    }

    boolean explicitPreferredId = preferredId >= 0;

    int index = preferredId;
    // Without an explicit id, pick the first back-facing camera.
    if (!explicitPreferredId) {
      for (index = 0; index < numCameras; index++) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(index, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
          break;
        }
      }
    }

    // With no back camera the loop ends at numCameras: two front cameras leave index 2, which
    // fails here and falls back to camera 0, while an explicit id of 3 with two cameras returns
    // -1.
    if (index < numCameras) return index;
    if (explicitPreferredId) return -1;
    return 0;
  }

  public static Camera openCamera(int preferredId) {
    int idx = findCameraId(preferredId);
    return idx == -1 ? null : Camera.open(idx);
  }

}
