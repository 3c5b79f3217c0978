/*
 * Bitmap transform that pads tall images out to squares, drawing into a pooled bitmap from the
 * provider when one is available, and keys its disk-cache entries by its class name alone.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.security.MessageDigest;

public final class SquareCropTransformation extends BitmapTransform {
    // Portrait bitmaps are centred on a white square; others are returned unchanged.
    @Override
    protected final Bitmap transform(BitmapProvider bitmapProvider, Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2;
        NullChecks.checkParameter(bitmapProvider, "");
        NullChecks.checkParameter(bitmap, "");
        // Equal sides count as not portrait, so square bitmaps also come back unchanged; the
        // requested sizes i and i2 are never consulted.
        if (bitmap.getHeight() <= bitmap.getWidth()) {
            return bitmap;
        }
        Bitmap reused = bitmapProvider.obtain(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (reused == null) {
            bitmap2 = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNull(bitmap2);
            // Only a freshly created bitmap gets its alpha flag set here; a pooled bitmap keeps
            // whatever configuration the provider gave it.
            bitmap2.setHasAlpha(true);
        } else {
            bitmap2 = reused;
        }
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(-1);
        // E.g. a 60x100 bitmap lands on a 100x100 canvas shifted right by 20, leaving a 20-pixel
        // fill band on each side.
        canvas.translate((float) (bitmap.getHeight() - bitmap.getWidth()) / 2, 0.0f);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        return bitmap2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        NullChecks.checkParameter(messageDigest, "");
        // Only the class name feeds the digest, so every instance produces the same cache key.
        String name = SquareCropTransformation.class.getName();
        NullChecks.checkExpression(name, "");
        byte[] bytes = name.getBytes(KeyEncoding.CHARSET);
        NullChecks.checkExpression(bytes, "");
        messageDigest.update(bytes);
    }
}
