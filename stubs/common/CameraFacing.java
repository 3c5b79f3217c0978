// Stands in for the photo editor SDK's camera facing (the SDK is not served).
package common;

public enum CameraFacing {
    FRONT, BACK
}
