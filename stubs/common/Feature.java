// Stands in for the photo editor SDK's licensed features (the SDK is not served).
package common;

public enum Feature {
    FILTER
}
