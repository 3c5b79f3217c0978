/*
 * Draws a round-capped stroked arc whose sweep is a percentage of the span between a start and an
 * end angle, all configured from XML attributes. Resizing recomputes the bounding square, the
 * progress setters store a value and redraw, and onDraw turns progress into a sweep angle.
 */
package core

import pl.ixvenia.prd.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange

class ArcProgressView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var strokeWidth: Float
    private var startAngle: Float
    private var endAngle: Float
    private val arcBounds = RectF()
    private var color: Int = Color.BLACK
    private val paint: Paint

    @FloatRange(from = 0.0, to = 100.0)
    private var progress: Float = 0f

    init {
        // These provisional values exist so the non-null properties are assigned; the styled
        // attributes read below overwrite them.
        strokeWidth = context.resources.getDimension(pl.ixvenia.prd.R.dimen.n_min_dimen)
        startAngle = 135F
        endAngle = 405F

        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        // Attribute indices within R.styleable.ArcProgressView
        context.theme.obtainStyledAttributes(attrs, R.styleable.ArcProgressView, defStyleAttr, 0).apply {
            // Indices are positions in the styleable array, and a missing attribute falls back to
            // the same defaults as above.
            strokeWidth = getDimensionPixelSize(3, this@ArcProgressView.resources.getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_min_dimen)).toFloat()
            startAngle = getFloat(4, 135f)
            endAngle = getFloat(1, 405f)
            color = getColor(2, Color.BLACK)
            // Only the XML value is clamped to 0..100; setProgress stores whatever it is given.
            setProgress(getInt(0, 0).coerceIn(0, 100).toFloat())
            recycle()
        }

        // Runs after the attributes are read, so the paint gets the themed width and color rather
        // than the provisional ones.
        paint.apply {
            strokeWidth = this@ArcProgressView.strokeWidth
            color = this@ArcProgressView.color
        }
    }

    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressWithAnimation(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        // Progress is reset to zero first, so the animation runs from 0 to the target over 500 ms
        // whatever the current progress was.
        setProgress(0f)
        ValueAnimator.ofFloat(this.progress, progress).apply {
            addUpdateListener { setProgress(animatedValue as Float); invalidate() }
            duration = 500
        }.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateArcBounds(Math.min(w, h).toFloat())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The sweep scales linearly: with the defaults 135 and 405 the span is 270 degrees, so
        // progress 50 draws 135 degrees.
        canvas?.drawArc(arcBounds, startAngle, (endAngle - startAngle) * progress / 100, false, paint)
    }

    private fun updateArcBounds(diameter: Float) {
        // Insets by the stroke width so the thick stroke, centered on the oval, stays inside the
        // square anchored at the top-left corner.
        arcBounds.set(strokeWidth, strokeWidth, diameter - strokeWidth, diameter - strokeWidth)
    }

    companion object
}
