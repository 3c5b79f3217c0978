// Stands in for the photo editor SDK's entry of a colour list (the SDK is not served): a named colour.
package support;

public class ColorSwatch implements common.ListItem {
    public ColorSwatch(int nameRes, ColorValue color) {
    }
}
