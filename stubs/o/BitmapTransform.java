// Stands in for Glide's BitmapTransformation (com.bumptech.glide.load.resource.bitmap.BitmapTransformation) under the
// release's name o.BitmapTransform: Glide's transform(BitmapPool, ...) is handed on with the pool as an
// o.BitmapProvider, for o.SquareCropTransformation.
package o;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class BitmapTransform extends BitmapTransformation {
    protected abstract Bitmap transform(BitmapProvider bitmapProvider, Bitmap bitmap, int width, int height);

    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int width, int height) {
        return transform(new BitmapProvider(pool), bitmap, width, height);
    }
}
