/*
 * Renders a drawable class into bitmaps, so that code drawing on a canvas can be decoded at any
 * size or as a slice. The drawable is created by reflection on first use and reused until
 * invalidate drops it. If it cannot be created, a placeholder drawable is used instead. Every
 * getBitmap variant turns its request into a zoom divisor and an optional pixel slice, then hands
 * both to drawAsBitmap. That method sizes the bitmap as the drawable's size divided by zoom and
 * scales the canvas by 1/zoom before drawing.
 */
package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.Log
import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.utils.ThreadUtils
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import app.AppContext
import common.EmptyBitmap
import common.ImageSize
import common.ResettableLazy
import common.StateStyle as ScaleType
import common.CropRegion as SliceRect
import common.Trace

@Keep
open class CanvasDecoder(context: Context, drawClass: Class<out CanvasDecoderDrawable>) : Decoder() {

    /**
     * Held weakly so the decoder does not keep the context alive; once it is collected, get()
     * returns null and the Context constructor receives null.
     */
    private val contextValue = WeakReference(context)

    private var drawClass = drawClass

    /**
     * Placeholder used when the drawable class cannot be instantiated: a 1024×1024 black square
     * with three white lines of text.
     */
    private val brokenDrawable = object : CanvasDecoderDrawable() {

        override fun calculateSize(): ImageSize {
            return ImageSize(1024, 1024)
        }

        override fun draw(canvas: Canvas) {
            val textPaint = TextPaint()
            textPaint.color = 0xFF000000.toInt()
            textPaint.textSize = 100f
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawRect(0f, 0f, 1024f, 1024f, textPaint)
            textPaint.color = Color.WHITE
            val height = textPaint.fontMetrics.run { bottom - top }
            // Puts the first baseline 1.5 line heights above the centre, so the three lines sit
            // around the middle; with a line height of 117 it starts at 512 − 175.5 = 336.5.
            val height2 = 1024f / 2 - 1.5f * height
            canvas.drawText("Can't create Class", 1024f / 2, height2, textPaint)
            canvas.drawText("this could be a", 1024f / 2, height2 + height, textPaint)
            canvas.drawText("Proguard/R8 Issue", 1024f / 2, height2 + 2 * height, textPaint)
        }

    }

    // Creates the drawable through its (Context) constructor, else through its no-argument constructor.
    private val drawInstance = ResettableLazy<CanvasDecoderDrawable> {
        try {
            // getConstructor throws NoSuchMethodException when no (Context) constructor exists,
            // which selects the no-argument path.
            this.drawClass.getConstructor(Context::class.java).newInstance(contextValue.get())
        } catch (e: NoSuchMethodException) {
            try {
                this.drawClass.newInstance()
            } catch (e: InstantiationException) {
                Log.e("FATAL EXCEPTION", "\n" + """
                    Can't create new ${this.drawClass.name}(context),
                    because you need a constructor with the context parameter only OR without any parameter.
                    If you have this constructor this could be a proguard issue.
                 """.trimIndent(), e)
                brokenDrawable
            }

        } catch (e: Exception) {
            Log.e("FATAL EXCEPTION", "Can't create CanvasDecoder.Drawable instance, because", e)
            brokenDrawable
        }
    }

    @Suppress("unused", "MemberVisibilityCanBePrivate")
    fun invalidate() {
        // Dropping the instance makes the next access build the drawable again from the current
        // drawClass.
        drawInstance.reset()
        invalidateSize()
    }

    /**
     * @return the rendered Size of the Vector Resource in Pixel
     */
    @WorkerThread
    override fun decodeSize(): ImageSize {
        // On the main thread the size is computed on a new thread while this one waits on the
        // locked job; any exception yields ImageSize.ZERO.
        if (ThreadUtils.isMainThread()) {
            Log.e("CanvasDrawable", "DecodeSize in mainThread not allowed\n" + Trace.stackTrace())
            val job = ThreadUtils.SyncJob()
            return try {
                job.lock()
                Thread(Runnable {
                    job.setResult(drawInstance.value?.size ?: ImageSize.ZERO)
                }).start()
                job.awaitResult() as ImageSize
            } catch (e: Exception) {
                e.printStackTrace()
                ImageSize.ZERO
            }
        } else {
            return drawInstance.value?.size ?: ImageSize.ZERO
        }
    }


    @WorkerThread
    override fun getBitmap(width: Int, height: Int, allowFewerPixel: Boolean, scaleType: ScaleType?): Bitmap {
        // The zoom is a divisor: a 2000×1000 drawable at zoom 2 gives a 1000×500 bitmap drawn at
        // scale 0.5.
        val zoom = calculateExactSample(width.toFloat(), height.toFloat(), true)
        return drawAsBitmap(null, zoom)
    }

    @WorkerThread
    override fun getBitmap(sliceRect: RectF, exportRect: RectF): Bitmap {
        val zoom = calculateExactSample(sliceRect.width(), sliceRect.height(), true)
        // The slice comes from obtain and is recycled right after drawing, so it must not be kept.
        val imageSlice = calculateImageSlice(sliceRect, exportRect)
        val drawAsBitmap = drawAsBitmap(imageSlice, zoom)
        imageSlice.recycle()
        return drawAsBitmap
    }

    @WorkerThread
    override fun getBitmap(relativeSlice: SliceRect, zoom: Int): Bitmap {
        return drawAsBitmap(relativeSlice, zoom.toFloat())
    }


    override fun getDrawable(): Drawable {
        Log.w("IMGLY", "getDrawable is not implemented for CanvasDecoder.")
        return BitmapDrawable(AppContext.getResources(), EmptyBitmap.EMPTY)
    }

    /**
     * @return If this implementation is really for vector images will return true
     */
    override fun isVector(): Boolean {
        return true
    }

    /**
     * Converts a slice in normalised coordinates of the [decodeSize] to pixel coordinates of
     * this size.
     */
    @WorkerThread
    protected fun calculateImageSlice(sliceRect: RectF, exportRect: RectF): SliceRect {
        val f = calculateExactSample(sliceRect.width(), sliceRect.height(), true)

        // Moves the export rect so the slice's top-left becomes the origin, then scales it; with
        // slice left 100 and export left 150, the new left is 50·f.
        val rectF = SliceRect.obtain(exportRect)
        rectF.offset(-sliceRect.left, -sliceRect.top)
        rectF.scale(f)
        return rectF
    }


    /**
     * @return That variable always have a value
     */
    private fun drawAsBitmap(relativeSlice: SliceRect?, zoom: Float): Bitmap {
        val bitmap: Bitmap
        val canvas: Canvas
        if (relativeSlice != null) {
            // Each dimension is clamped to at least 1, because Bitmap.createBitmap rejects a width
            // or height of zero.
            bitmap = Bitmap.createBitmap(
                    (relativeSlice.width() / zoom).roundToInt().coerceAtLeast(1),
                    (relativeSlice.height() / zoom).roundToInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
            )
            canvas = Canvas(bitmap)
            // The translation is in bitmap pixels, because it is applied before the 1/zoom scale,
            // so the slice's corner lands at (0, 0).
            canvas.translate(-relativeSlice.getLeft() / zoom, -relativeSlice.getTop() / zoom)

        } else {
            bitmap = Bitmap.createBitmap((getSize().width / zoom).roundToInt().coerceAtLeast(1),
                    (getSize().height / zoom).roundToInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
        }

        // save/restore in try/finally undoes the scale even if draw throws.
        canvas.save()
        val scale = 1f / zoom
        try {
            canvas.scale(scale, scale)
            this.drawInstance.value?.draw(canvas)
        } finally {
            canvas.restore()
        }
        // Detaches the canvas so only the returned bitmap refers to the pixels.
        canvas.setBitmap(null)
        return bitmap
    }

    companion object {
        private val density = AppContext.getResources().displayMetrics.density
        /**
         * With density 2 this is ceil(16384·2·2) = 65536.
         */
        private val maxCacheSize = Math.ceil((16384 * density).toDouble() * density).toInt()
    }

}
