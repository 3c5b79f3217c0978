// Stands in for the photo editor SDK's option of an option bar with a name, an image and a detail (the SDK is not served): an image option.
package support;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class DetailOption extends ImageOption {
    public DetailOption(int id, int nameRes, ImageSource image, boolean selected, int detailId, Object detail) {
        super(id, nameRes, image);
    }
}
