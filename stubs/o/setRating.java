// Stands in for Glide's BitmapTransformation (com.bumptech.glide.load.resource.bitmap.BitmapTransformation) under
// the release's name o.setRating: its transform is `extraCallbackWithResult` (with the pool as an o.rateWithExtras)
// and updateDiskCacheKey is `onNavigationEvent`, for o.ShadowBitmapBuilder.
package o;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import java.security.MessageDigest;

public abstract class setRating extends BitmapTransformation {
    protected abstract Bitmap extraCallbackWithResult(rateWithExtras pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void onNavigationEvent(MessageDigest messageDigest);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return extraCallbackWithResult(new rateWithExtras(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        onNavigationEvent(messageDigest);
    }
}
