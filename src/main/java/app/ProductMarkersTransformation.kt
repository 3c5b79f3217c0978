package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel
import java.security.MessageDigest

/**
 * Draws a marker on the flyer page image at each product of the shopping list that is tagged on
 * it: a filled circle, red while the product is to buy and grey once it is checked. The cache key
 * holds the image and every marker, so a changed list draws the page again.
 */
class ProductMarkersTransformation(
    context: Context,
    private val image: String?,
    private val products: List<ExtendedProductSLModel>?
) : BitmapTransformation() {

    private val radius = MARKER_RADIUS_DP * context.resources.displayMetrics.density

    private val key: String = buildString {
        append(ID).append(image)
        products?.forEach { product ->
            val point = product.flyerReference ?: return@forEach
            append('|').append(product.id).append(':').append(point.x).append(',').append(point.y).append(':').append(product.isChecked)
        }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = radius / 4
            color = Color.WHITE
        }
        products?.forEach { product ->
            val point = product.flyerReference ?: return@forEach
            fill.color = if (product.isChecked) CHECKED_COLOR else TO_BUY_COLOR
            canvas.drawCircle(point.x, point.y, radius, fill)
            canvas.drawCircle(point.x, point.y, radius, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?) = other is ProductMarkersTransformation && other.key == key

    override fun hashCode() = key.hashCode()

    private companion object {
        const val ID = "app.ProductMarkersTransformation"
        const val MARKER_RADIUS_DP = 12f
        val TO_BUY_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
        val CHECKED_COLOR = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
