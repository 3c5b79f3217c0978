// Stands in for the photo editor SDK's image size under the release's name o.ImageDimensions (the SDK is not
// served): the editor's common.ImageSize, made through Kotlin's default-arguments constructor (width,
// height, rotation, mask, marker).
package o;

public class ImageDimensions extends common.ImageSize {
    public ImageDimensions(int width, int height, int rotation, int mask, Object marker) {
        super(width, height);
    }
}
