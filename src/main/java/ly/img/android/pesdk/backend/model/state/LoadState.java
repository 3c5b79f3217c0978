package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

import common.ImageSize;

/**
 * What the editor loaded from the LoadSettings' source: the image source, its size and the type
 * of the source. loadSource() reads it and tells the listeners (LoadState.SOURCE_INFO, then
 * LoadState.IS_READY; LoadState.SOURCE_IS_BROKEN or SOURCE_IS_UNSUPPORTED when it can't be read).
 */
public class LoadState extends ImglyState {

    public enum SourceType {
        UNKNOWN, BROKEN, NOT_SUPPORTED, IMAGE, VIDEO
    }

    private SourceType sourceType = SourceType.UNKNOWN;
    private ImageSource imageSource = null;
    private ImageSize imageSize = ImageSize.ZERO;

    public SourceType getSourceType() {
        return sourceType;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    /** Reads the source of the LoadSettings. */
    public void loadSource() {
        Uri source = getStateModel(LoadSettings.class).getSource();
        if (source == null) {
            sourceType = SourceType.BROKEN;
            dispatchEvent("LoadState.SOURCE_IS_BROKEN");
            return;
        }
        ImageSource loaded = ImageSource.create(source);
        if (!loaded.isSupportedImage()) {
            imageSource = null;
            imageSize = ImageSize.ZERO;
            sourceType = SourceType.NOT_SUPPORTED;
            dispatchEvent("LoadState.SOURCE_IS_UNSUPPORTED");
            return;
        }
        imageSource = loaded;
        imageSize = loaded.getSize();
        sourceType = SourceType.IMAGE;
        dispatchEvent("LoadState.SOURCE_INFO");
        dispatchEvent("LoadState.IS_READY");
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
