package support;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** The editor's option of an option bar with a name and an image. */
public class ImageOption extends QuickOption {
    private final int nameRes;

    public ImageOption(int id, int nameRes, ImageSource image) {
        super(id);
        this.nameRes = nameRes;
    }

    public int getNameRes() {
        return nameRes;
    }
}
