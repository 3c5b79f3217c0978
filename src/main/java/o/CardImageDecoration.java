/*
 * Glide bitmap transformation that center-crops an image to the requested size and then rounds its
 * corners. It holds no per-instance state, so all instances are equal and share one hash code and
 * one disk cache key built from ID.
 */
package o;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The wallet card's picture: cropped to the card and given the card's rounded corners. */
public final class CardImageDecoration extends BitmapTransformation {
    private static final String ID = "o.CardImageDecoration";
    /**
     * Radius in pixels, passed as is to roundedCorners, so it does not scale with screen density.
     */
    private static final int CORNER_RADIUS = 24;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounding land on the corners of the final output size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, CORNER_RADIUS);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardImageDecoration;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
