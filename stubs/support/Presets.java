// Stands in for the photo editor SDK's holder of its default option presets (a Kotlin object: INSTANCE); the SDK is not served.
package support;

public final class Presets {
    public static final Presets INSTANCE = new Presets();

    private Presets() {
    }
}
