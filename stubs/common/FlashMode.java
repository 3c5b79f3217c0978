// Stands in for the photo editor SDK's camera flash modes (the SDK is not served).
package common;

public enum FlashMode {
    ON, OFF, AUTO
}
