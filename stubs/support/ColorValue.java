// Stands in for the photo editor SDK's colour of a colour entry (the SDK is not served): one ARGB colour.
package support;

public class ColorValue {
    private final int color;

    public ColorValue(int color) {
        this.color = color;
    }
}
