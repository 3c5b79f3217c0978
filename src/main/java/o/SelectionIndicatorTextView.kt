package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R

/**
 * [TextView] subclass that displays slight border around it to indicate, that is is selected
 *
 * Shows/hides selection indicator with fade in/fade out animation
 */
class SelectionIndicatorTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.n_magenta)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = resources.getDimensionPixelSize(R.dimen.n_option_select_indicator_width).toFloat()
        // Starts fully transparent, so the indicator is hidden until setIndicatorVisible(true)
        // fades it in.
        alpha = 0
    }

    private var animator: ValueAnimator? = null

    private val animatorListener = object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Also runs on cancel(). Clearing the reference makes the next fade start from the
            // paint's current alpha instead of a finished animator's value.
            animator = null
        }
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.n_option_select_item_background)
        setTextColor(ContextCompat.getColor(context, R.color.n_white))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.n_text_normal))
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.n_clickable_icon_padding)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.n_button_radius)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        gravity = Gravity.CENTER
        maxLines = 1
    }

    /**
     * Sets whether selection indicator should be visible.
     * This method will make indicator appear/disappear with animation properly depending on current visibility state
     *
     * @param visible Whether the selection indicator should be visible
     */
    fun setIndicatorVisible(visible: Boolean) {
        if (visible) fadeIn() else fadeOut()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawIndicator(canvas)
    }

    private fun drawIndicator(canvas: Canvas?) {
        // Rounded corners
        val radius = resources.getDimensionPixelSize(R.dimen.n_button_radius).toFloat()

        // Padding depending on the width of the indicator stroke
        val padding = indicatorPaint.strokeWidth / 2

        canvas?.drawRoundRect(padding, padding, width - padding, height - padding, radius, radius, indicatorPaint)
    }

    private fun fadeIn() {
        // Read the running animator's value before cancelling, because cancel() fires
        // onAnimationEnd and nulls the field. Reversing mid-fade then continues from the current
        // alpha without a jump.
        val startingValue = animator?.let { it.animatedValue as Float } ?: (indicatorPaint.alpha / 255f)
        animator?.cancel()

        // The duration scales with the distance left. Going from 0.4 to 1 takes 0.6 × 300 = 180
        // ms.
        animateAlpha(startingValue, 1f, durationFor(1 - startingValue))
    }

    private fun fadeOut() {
        val startingValue = animator?.let { it.animatedValue as Float } ?: (indicatorPaint.alpha / 255f)
        animator?.cancel()

        animateAlpha(startingValue, 0f, durationFor(startingValue))
    }

    private fun animateAlpha(from: Float, to: Float, duration: Long) {
        val tempAnimator = ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                // Maps the 0..1 animated value onto paint alpha 0..255. For example, 0.5 becomes
                // 127.
                indicatorPaint.alpha = ((it.animatedValue as Float) * 255).toInt()
                invalidate()
            }
            addListener(animatorListener)
            this.duration = duration
        }
        tempAnimator.start()
        animator = tempAnimator
    }

    /**
     * A fraction of 1 gives the full 300 ms, and 0 gives 0 ms.
     */
    private fun durationFor(fraction: Float) = (fraction * FADE_DURATION_MS).toLong()

    companion object {
        private const val FADE_DURATION_MS = 300L
    }

}
