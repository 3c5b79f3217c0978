/*
 * Draws a stroked ring centred in this layout over a brand background drawable, and fades the ring
 * in and out by changing its paint alpha. The paint starts fully transparent.
 * toggleIndicatorAnimation starts a reversed fade from the running animator's current value, and
 * animateAlpha keeps that animator in currentAnimator until it ends. setIndicatorVisibility jumps
 * straight to full or zero alpha, and setColor keeps the current alpha.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

class BrandCircleIndicatorView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Length in milliseconds of a full fade; fadeDuration scales it by how far the alpha still
         * has to move.
         */
        private const val FADE_DURATION = 300L
    }

    private val attributes = attrs
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorVisible = false
    private var currentAnimator: ValueAnimator? = null

    init {
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.n_magenta)
        paint.alpha = 0
        paint.strokeWidth = resources.getDimension(R.dimen.n_brand_circle_indicator_width)
        paint.strokeCap = Paint.Cap.ROUND
        background = ContextCompat.getDrawable(context, R.drawable.n_cricle_brand_bg)
    }

    private fun circle(): Circle {
        // The radius is one pixel less than maxRadius.
        return Circle(width / 2f, height / 2f, maxRadius() - 1)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val stroke = resources.getDimensionPixelSize(R.dimen.n_brand_circle_indicator_width)
        // Integer math runs before toFloat, so remainders are dropped: a 4 px stroke, w 120 and a
        // layout size of 60 give 4*120/60 = 8 px.
        paint.strokeWidth =
            (stroke * w / resources.getDimensionPixelSize(R.dimen.n_brand_circle_layout_size)).toFloat()
    }

    private fun maxRadius(): Float {
        // Fits the smaller side, minus half the unscaled resource stroke width, integer-divided.
        return if (width < height) {
            width / 2f - (resources.getDimensionPixelSize(R.dimen.n_brand_circle_indicator_width) / 2)
        } else {
            height / 2f - (resources.getDimensionPixelSize(R.dimen.n_brand_circle_indicator_width) / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawIndicator(canvas)
    }

    private fun drawIndicator(canvas: Canvas?) {
        canvas?.drawCircle(circle().cx, circle().cy, circle().radius, paint)
    }

    fun toggleIndicatorAnimation() {
        if (indicatorVisible) {
            // With no running fade, the indicator counts as fully shown, so the fade starts at 1f.
            val currentAlpha = currentAnimator?.let { it.animatedValue as Float } ?: 1f
            currentAnimator?.cancel()
            // A fade from 0.4 down to 0 takes 300*0.4 = 120 ms.
            animateAlpha(currentAlpha, 0f, fadeDuration(currentAlpha))
            indicatorVisible = false
        } else {
            val currentAlpha = currentAnimator?.let { it.animatedValue as Float } ?: 0f
            currentAnimator?.cancel()
            // A fade from 0.4 up to 1 takes 300*0.6 = 180 ms.
            animateAlpha(currentAlpha, 1f, fadeDuration(1 - currentAlpha))
            indicatorVisible = true
        }
    }

    fun setIndicatorVisibility(visible: Boolean) {
        // alpha in range [0, 255]
        paint.alpha = if (visible) 255 else 0
        indicatorVisible = visible
        // A running fade is not cancelled, so its next update sets the alpha again.
        invalidate()
    }

    private fun animateAlpha(from: Float, to: Float, duration: Long) {
        ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener { valueAnimator ->
                paint.alpha = (255 * (valueAnimator.animatedValue as Float)).toInt()
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Cancel also ends the animation, so toggle's cancel clears this before the
                    // new animator is stored.
                    currentAnimator = null
                }
            })
            this.duration = duration
            // Stored before start, so a toggle during the fade can read its value.
            currentAnimator = this
            start()
        }
    }

    fun setColor(color: Int) {
        val alpha = paint.alpha
        // The argument is a color resource id. Setting the color also replaces the alpha, so the
        // saved alpha is put back.
        paint.color = ContextCompat.getColor(context, color)
        paint.alpha = alpha
        invalidate()
    }

    private fun fadeDuration(alpha: Float): Long {
        return (FADE_DURATION * alpha).toLong()
    }

    private data class Circle(val cx: Float, val cy: Float, val radius: Float)
}
