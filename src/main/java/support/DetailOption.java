package support;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** The editor's option of an option bar with a name, an image and a detail: an image option. */
public class DetailOption extends ImageOption {
    public DetailOption(int id, int nameRes, ImageSource image, boolean selected, int detailId, Object detail) {
        super(id, nameRes, image);
    }
}
