// Stands in for Glide's BitmapPool (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool: holds one) under the
// release's name o.rateWithExtras: `extraCallback` is its get, as o.setRating (Glide's BitmapTransformation) hands
// the pool to o.ShadowBitmapBuilder.
package o;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class rateWithExtras {
    final BitmapPool pool;

    public rateWithExtras(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap extraCallback(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
