// Stands in for the photo editor SDK's first entry of a colour list, the colour picker's (the SDK is not served).
package support;

public class ColorTag implements common.ListItem {
    public ColorTag(int nameRes) {
    }
}
