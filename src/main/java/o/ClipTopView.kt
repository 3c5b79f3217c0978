package o

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container that hides the given fraction of its height from the top (the collapsing app bar). */
class ClipTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var clipTopPercent = 0f

    fun setClipTopPercent(percent: Float) {
        clipTopPercent = percent.coerceIn(0f, 1f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipRect(0f, height * clipTopPercent, width.toFloat(), height.toFloat())
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
