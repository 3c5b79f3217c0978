// Stands in for the photo editor SDK's camera scene modes (the SDK is not served).
package common;

public enum SceneMode {
    AUTO, HDR
}
