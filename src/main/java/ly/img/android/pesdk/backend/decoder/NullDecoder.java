package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import common.CropRegion;
import common.ImageSize;
import common.StateStyle;

/**
 * The decoder of a format that can't be read (ImageFileFormat.UNSUPPORTED, TIFF) or of no source:
 * it has no size and gives no image.
 */
public class NullDecoder extends Decoder {

    public NullDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public NullDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    @Override
    protected ImageSize decodeSize() {
        return ImageSize.ZERO;
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean fitInside, StateStyle state) {
        return null;
    }

    @Override
    public Bitmap getBitmap(RectF sourceRect, RectF targetRect) {
        return null;
    }

    @Override
    public Bitmap getBitmap(CropRegion cropRegion, int rotation) {
        return null;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public boolean isVector() {
        return false;
    }
}
