package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import common.CropRegion;
import common.ImageSize;
import common.StateStyle;

/**
 * A decoder of drawn images (XmlDrawableDecoder): its subclass draws the image at any size, or a
 * crop of that drawing; this class works out the size to draw at for each request.
 */
public abstract class VectorDecoder extends Decoder {

    public VectorDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public VectorDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    /**
     * The image drawn at outWidth x outHeight in the given state; with a crop rect (in the pixels of
     * that drawing), only that part of it.
     */
    @Nullable
    @WorkerThread
    public abstract Bitmap decodeAsBitmap(int outWidth, int outHeight, @Nullable RectF cropRect, @Nullable StateStyle state);

    @Override
    public boolean isVector() {
        return true;
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean fitInside, @Nullable StateStyle state) {
        float zoom = calculateExactSample(width, height, fitInside);
        ImageSize size = getSize();
        return decodeAsBitmap(scaled(size.width, 1 / zoom), scaled(size.height, 1 / zoom), null, state);
    }

    @Override
    public Bitmap getBitmap(RectF sourceRect, RectF targetRect) {
        if (sourceRect.width() <= 0 || sourceRect.height() <= 0) {
            return null;
        }
        float scale = Math.min(targetRect.width() / sourceRect.width(), targetRect.height() / sourceRect.height());
        ImageSize size = getSize();
        RectF crop = new RectF(sourceRect.left * scale, sourceRect.top * scale, sourceRect.right * scale, sourceRect.bottom * scale);
        return decodeAsBitmap(scaled(size.width, scale), scaled(size.height, scale), crop, null);
    }

    /** The region (in image pixels) at 1/zoom of its size. */
    @Override
    public Bitmap getBitmap(CropRegion cropRegion, int zoom) {
        float scale = 1f / Math.max(zoom, 1);
        ImageSize size = getSize();
        RectF crop = new RectF(cropRegion.left * scale, cropRegion.top * scale, cropRegion.right * scale, cropRegion.bottom * scale);
        return decodeAsBitmap(scaled(size.width, scale), scaled(size.height, scale), crop, null);
    }

    private static int scaled(int length, float scale) {
        return Math.max(1, Math.round(length * scale));
    }
}
