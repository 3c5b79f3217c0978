/*
 * Glide transformation that center-crops an image and rounds its corners by a radius given in dp.
 * The radius is converted to pixels once, at construction, and is the only state, so it drives
 * equality, hashing and the disk cache key.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation of a card's photo: cropped to the view and rounded at the corners by [radiusDp]. */
class CardImageTransformation(context: Context, radiusDp: Int) : BitmapTransformation() {
    /**
     * Truncated, then raised to at least 1: for example, 8 dp at density 2.75 gives 22.0, which
     * becomes 22, and 0 dp gives 0, which becomes 1.
     */
    private val radiusPx = (radiusDp * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radiusPx)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("o.CardImageTransformation$radiusPx".toByteArray())
    }

    override fun equals(other: Any?) = other is CardImageTransformation && other.radiusPx == radiusPx

    override fun hashCode() = radiusPx
}
