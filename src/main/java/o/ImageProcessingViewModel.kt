/*
 * Crops and rotates a bitmap off the main thread and reports progress through result.
 * cropAndRotate posts loading, runs transform on the computation scheduler, then posts success
 * with the new bitmap or error with the throwable. transform reads cropRect as coordinates in a
 * dstWidth by dstHeight view of the source rotated by -angle. It scales them into source pixels
 * around the image centre and rotates the cut region back.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.ResponseWrapper

open class ImageProcessingViewModel : BaseViewModel<Any>() {

    val result = MutableLiveData<ResponseWrapper<Bitmap>>()
    private var withOverlay = false

    fun cropAndRotate(
        bitmap: Bitmap,
        angle: Int,
        dstWidth: Int,
        dstHeight: Int,
        cropRect: Rect,
        @DrawableRes overlayResId: Int
    ) {
        result.value = ResponseWrapper.loading(null)
        // The transform runs on the computation scheduler. Success or error is delivered on
        // the main thread.
        val subscription = Observable.fromCallable {
            transform(
                bitmap,
                angle,
                dstWidth,
                dstHeight,
                cropRect,
                overlayResId
            )
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.value = ResponseWrapper.success(it)
            }, {
                result.value = ResponseWrapper.error(it, null)
            })

        disposables.add(subscription)
    }

    private fun transform(
        source: Bitmap,
        angle: Int,
        dstWidth: Int,
        dstHeight: Int,
        cropRect: Rect,
        @DrawableRes overlayResId: Int
    ): Bitmap {

        var a = angle
        // Wraps full turns, so 450 becomes 90. A negative angle keeps its sign: -90 stays -90 and,
        // not being a multiple of 180, still swaps sides below.
        a %= 360

        // 0 and 180 keep the source dimensions. Other values swap them. Example: a 1000x600 source
        // at 90 gives srcWidth 600 and srcHeight 1000.
        val srcWidth = if (a % 180 == 0) {
            source.width
        } else {
            source.height
        }
        val srcHeight = if (a % 180 == 0) {
            source.height
        } else {
            source.width
        }

        val offsetX = srcWidth / 2
        val offsetY = srcHeight / 2

        // This is the scale from view to source pixels. It uses the tighter axis so the scaled
        // view fits inside the source. Example: a 1000x600 source at 0 degrees shown in 500x500
        // gives ratio min(2, 1.2) = 1.2, a 600x600 scaled view, and margins x = 200, y = 0.
        val ratio = Math.min(
            srcWidth.toFloat() / dstWidth, srcHeight.toFloat() / dstHeight
        )

        val x = ((srcWidth - dstWidth * ratio).toInt()) / 2
        val y = ((srcHeight - dstHeight * ratio).toInt()) / 2

        // Coordinates are made relative to the source centre, so the rotation below turns the rect
        // about the centre. In the example, cropRect (0,0,500,500) becomes (-300,-300,300,300).
        val rectOffsetX = (x + cropRect.left * ratio - offsetX)
        val rectOffsetY = (y + cropRect.top * ratio - offsetY)

        val rect = RectF(
            rectOffsetX,
            rectOffsetY,
            x + cropRect.right * ratio - offsetX,
            y + cropRect.bottom * ratio - offsetY
        )

        val matrix = Matrix().apply {
            postRotate(a.toFloat())
        }
        // mapRect stores the axis-aligned bounds of the rotated rect, which turns view-space
        // coordinates into unrotated source coordinates.
        matrix.mapRect(rect)

        val rotateMatrix = Matrix()
        if (a != 0) {
            rotateMatrix.postRotate(-a.toFloat())
        }
        // Adding half the source size returns to pixel coordinates, so the example cuts 600x600
        // starting at (200, 0). rotateMatrix turns the cut back by -a. A region outside the source
        // makes createBitmap throw, and that reaches result as an error.
        var bitmap = Bitmap.createBitmap(
            source,
            (source.width / 2 + rect.left).toInt(),
            (source.height / 2 + rect.top).toInt(),
            rect.width().toInt(),
            rect.height().toInt(),
            rotateMatrix,
            true
        )

        if (withOverlay) {

            val paint = Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            }

            val overlayBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(overlayBitmap)

            ContextCompat.getDrawable(MainApplication.appContext, overlayResId)?.let {

                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val sx = bitmap.width.toFloat() / it.intrinsicWidth.toFloat()
                val sy = bitmap.height.toFloat() / it.intrinsicHeight.toFloat()

                val m = Matrix().apply {
                    postScale(sx, sy)
                }

                val save = canvas.save()
                canvas.scale(sx, sy)

                it.draw(canvas)
                canvas.restoreToCount(save)

                canvas.drawBitmap(bitmap, Matrix(), paint)
                bitmap = overlayBitmap
            }
        }

        return bitmap
    }

}
