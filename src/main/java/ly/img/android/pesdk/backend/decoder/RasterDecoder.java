package ly.img.android.pesdk.backend.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import common.CropRegion;
import common.StateStyle;

/**
 * A decoder of pixel images (NativeSupportedDecoder): its subclass decodes the image or a region
 * of it at 1/sampleSize; this class picks the sample size for the asked size and scales the
 * decoded bitmap down to it.
 */
public abstract class RasterDecoder extends Decoder {

    public RasterDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public RasterDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    /** The image, or the crop of it (in image pixels), decoded at 1/sampleSize; null if it can't be read. */
    @Nullable
    @WorkerThread
    public abstract Bitmap decodeAsBitmap(@Nullable CropRegion crop, int sampleSize);

    @Override
    public boolean isVector() {
        return false;
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean fitInside, @Nullable StateStyle state) {
        float exactSample = calculateExactSample(width, height, fitInside);
        int sampleSize = sampleSizeFor(exactSample);
        return scaleDown(decodeAsBitmap(null, sampleSize), sampleSize / exactSample);
    }

    @Override
    public Bitmap getBitmap(RectF sourceRect, RectF targetRect) {
        if (sourceRect.width() <= 0 || sourceRect.height() <= 0 || targetRect.width() <= 0 || targetRect.height() <= 0) {
            return null;
        }
        float exactSample = Math.max(sourceRect.width() / targetRect.width(), sourceRect.height() / targetRect.height());
        int sampleSize = sampleSizeFor(exactSample);
        return scaleDown(decodeAsBitmap(CropRegion.of(sourceRect), sampleSize), sampleSize / exactSample);
    }

    /** The region (in image pixels) at 1/zoom of its size. */
    @Override
    public Bitmap getBitmap(CropRegion cropRegion, int zoom) {
        int sampleSize = sampleSizeFor(zoom);
        return scaleDown(decodeAsBitmap(cropRegion, sampleSize), sampleSize / (float) Math.max(zoom, 1));
    }

    /** The largest power of two not above the exact sample (BitmapFactory samples by powers of two). */
    private static int sampleSizeFor(float exactSample) {
        int sampleSize = 1;
        while (sampleSize * 2 <= exactSample) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private static Bitmap scaleDown(Bitmap bitmap, float scale) {
        if (bitmap == null || scale >= 1f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
