// Stands in for Glide's BitmapPool (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool: holds one) under the
// release's name o.BitmapProvider, as o.BitmapTransform hands it to o.SquareCropTransformation; obtain is its get.
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapProvider {
    private final BitmapPool pool;

    public BitmapProvider(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
