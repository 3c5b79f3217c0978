package o

import android.graphics.Bitmap
import android.util.LruCache
import androidx.annotation.AnyThread
import java.util.LinkedHashSet
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Pool of bitmaps.
 */
object BitmapPool {
    /**
     * The size budget is a tenth of the maximum heap, measured in the same units that sizeOf
     * returns.
     */
    private val cache: LruCache<BitmapKey, LinkedHashSet<Bitmap>> = object :
        LruCache<BitmapKey, LinkedHashSet<Bitmap>>(Math.min(((Runtime.getRuntime().maxMemory() / 10L).toInt()), Int.MAX_VALUE - 1)) {
        override fun sizeOf(key: BitmapKey, bitmaps: LinkedHashSet<Bitmap>): Int {
            return sizeOfBitmaps(key, bitmaps)
        }

        protected fun sizeOfBitmaps(widget: BitmapKey, bitmaps: LinkedHashSet<Bitmap>): Int {
            // Every pixel is counted as 4 bytes whatever the config, times the number of pooled
            // bitmaps. For example, a 100x50 key holding 2 bitmaps costs 40,000.
            return widget.width * widget.height * bitmaps.size * 4
        }
    }
    private val lock: Lock = ReentrantLock()

    /**
     * Returns bitmap pool instance.
     */
    @AnyThread
    @JvmStatic
    fun getInstance(): BitmapPool {
        return BitmapPool
    }

    /**
     * Returns bitmap for a given size.
     */
    @AnyThread
    operator fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return get(BitmapKey(width, height, config))
    }

    /**
     * Returns bitmap for a given key.
     */
    @AnyThread
    operator fun get(widget: BitmapKey): Bitmap {
        var bitmap: Bitmap? = getCached(widget)
        if (bitmap == null) {
            // Bitmap.createBitmap rejects a zero or negative width or height, so such keys get a
            // 1x1 ALPHA_8 bitmap instead.
            if (widget.width > 0 && widget.height > 0) {
                bitmap = Bitmap.createBitmap(widget.width, widget.height, widget.config)
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            }
        } else {
            // A reused bitmap is cleared to transparent so the caller never sees earlier pixels.
            bitmap.eraseColor(0)
        }
        return bitmap!!
    }

    /**
     * Looks up a reusable bitmap for a given key; nothing is cached, so this always returns null.
     */
    @AnyThread
    fun getCached(widget: BitmapKey): Bitmap? {
        return null
    }
}
