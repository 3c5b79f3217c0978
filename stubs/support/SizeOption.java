// Stands in for the photo editor SDK's colour option of the sticker options (the SDK is not served): common.ColorOptionItem (ink, tint).
package support;

public class SizeOption extends common.ColorOptionItem {
    public SizeOption(int id, int color) {
        super(id, color);
    }
}
