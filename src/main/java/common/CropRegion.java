package common;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A crop of an image in its pixels, as the decoders take it: a region decoder reads it rounded to
 * whole pixels (toRect), and a decoded bitmap that was sampled down is cut by it scaled the same
 * way (toRect(sampleSize).getRect()).
 */
public class CropRegion extends RectF {

    public static CropRegion obtain(RectF rect) {
        return of(rect);
    }

    public static CropRegion of(RectF rect) {
        CropRegion region = new CropRegion();
        region.set(rect);
        return region;
    }

    /** This region in the pixels of a bitmap decoded at 1/sampleSize. */
    public CropRegion toRect(int sampleSize) {
        CropRegion region = of(this);
        if (sampleSize > 1) {
            region.set(left / sampleSize, top / sampleSize, right / sampleSize, bottom / sampleSize);
        }
        return region;
    }

    /** The region rounded to whole pixels: a pooled rect, handed back with o.RectPool.recycle. */
    public Rect toRect() {
        Rect rect = o.RectPool.obtain();
        round(rect);
        return rect;
    }

    public Rect getRect() {
        return toRect();
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    /** Scales the region about the origin (from one sample size to another). */
    public void scale(float factor) {
        set(left * factor, top * factor, right * factor, bottom * factor);
    }

    public void recycle() {
        finish();
    }

    /** Done with the region (it holds nothing pooled). */
    public void finish() {
    }
}
