// Stands in for the photo editor SDK's option of an option bar with a name and an image (the SDK is not served).
package support;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ImageOption extends QuickOption {
    public ImageOption(int id, int nameRes, ImageSource image) {
        super(id);
    }
}
