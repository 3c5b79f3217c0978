// Stands in for Glide's BitmapResource (com.bumptech.glide.load.resource.bitmap.BitmapResource) under the release's
// name o.skipToNext: a bitmap as an o.next (Glide's Resource) that goes back to the o.rateWithExtras pool when
// recycled, as o.getVolumeControl (Glide's BitmapDrawableEncoder) hands it to the bitmap encoder.
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class skipToNext extends BitmapResource implements next<Bitmap> {
    public skipToNext(Bitmap bitmap, rateWithExtras pool) {
        super(bitmap, pool.pool);
    }
}
