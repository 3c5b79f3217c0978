/*
 * A checkable option row that inflates a text and a check indicator and reads their text,
 * appearance and indicator visibility from styled attributes. The checked state lives in
 * isSelected, activated is mapped onto it, and each click toggles it. Checking plays a short scale
 * pop, resets the indicator and fades in a rounded outline that onDraw paints. Unchecking fades
 * the indicator view and the outline out. The running fade is kept in checkAnimator, so a fade
 * that is reversed partway resumes from its current alpha.
 */
package app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kotlin.math.abs
import pl.ixvenia.prd.R

class OptionSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    Checkable {

    /**
     * Starts fully transparent, so the outline stays invisible until checked; the fades change
     * only its alpha.
     */
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        indicatorPaint.let { paint ->
            paint.color = ContextCompat.getColor(context, R.color.n_magenta)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = resources.getDimensionPixelSize(R.dimen.n_option_select_indicator_width).toFloat()
            paint.alpha = 0
        }
        clipChildren = false
        clipToPadding = false
        isClickable = true

        View.inflate(context, R.layout.view_option, this)

        background = ContextCompat.getDrawable(context, R.drawable.n_option_select_item_background)

        // Indexes as used here: 0 is the text, 1 is indicator visibility (visible when absent), 2
        // is the text appearance (-1 when absent).
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.OptionSelectView, defStyleAttr, 0)
        try {
            setText(attributes.getString(0))
            setTextAppearance(attributes.getResourceId(2,-1))
            setCheckAnimationVisible(attributes.getBoolean(1, true))

        } finally {
            // Runs in finally so the TypedArray is returned even if one of the setters throws.
            attributes.recycle()
        }
    }

    /**
     * Routes activation into the checked state, so activated and checked always agree.
     */
    override fun setActivated(activated: Boolean) {
        isChecked = activated
    }

    override fun isActivated(): Boolean {
        return isChecked
    }

    /**
     * Toggles before super so that click listeners already see the new state.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    fun setText(text: CharSequence?) {
        findViewById<TextView>(R.id.option_text).text = text
    }

    fun setText(@StringRes text: Int) {
        findViewById<TextView>(R.id.option_text).setText(text)
    }

    fun setTextAppearance(@StyleRes textAppearance : Int) {
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.option_text), textAppearance)
    }

    fun setCheckAnimationVisible(visible: Boolean) {
        findViewById<CheckAnimationView>(R.id.option_indicator).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Backs isChecked; setChecked is its only writer.
     */
    private var isSelected = false
    /**
     * The outline fade that is running, or null once it has ended or been cancelled.
     */
    private var checkAnimator: ValueAnimator? = null
    private fun resetIndicator() {
        findViewById<CheckAnimationView>(R.id.option_indicator).let { indicator ->
            indicator.animate().cancel()
            indicator.alpha = 1f
            indicator.resetState()
        }
    }

    // Briefly grows the view up to 1.15x and shrinks it back to its normal size.
    private fun startScaleAnimation() {
        ValueAnimator.ofFloat(0f, 0.3f).apply {
            duration = 200L
            start()
            // The animated value v runs from 0 to 0.3, and scale is 1.15 - |v - 0.15|: v=0 gives
            // 1.0, v=0.15 gives 1.15, and v=0.3 gives 1.0 again.
            addUpdateListener { valueAnimator ->
                scaleX = 1f + 0.15f - abs(valueAnimator.animatedValue as Float - 0.15f)
                scaleY = 1f + 0.15f - abs(valueAnimator.animatedValue as Float - 0.15f)
            }
        }
    }

    private fun updateIndicator(isSelected: Boolean) {
        if (isSelected) {
            animateIn()
        } else {
            animateOut()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawIndicator(canvas)
    }

    /**
     * Insets the rectangle by half the stroke so the whole stroke stays inside the view; a 4 px
     * stroke draws from 2 to width - 2.
     */
    private fun drawIndicator(canvas: Canvas?) {
        val radius = resources.getDimensionPixelSize(R.dimen.n_button_radius).toFloat()
        val halfStrokeWidth = indicatorPaint.strokeWidth / 2

        canvas?.drawRoundRect(halfStrokeWidth, halfStrokeWidth, width - halfStrokeWidth,
            height - halfStrokeWidth, radius, radius, indicatorPaint)
    }

    private fun animateIn() {
        // Resumes from the value of any running fade, otherwise starts at 0. A fade-out stopped at
        // 0.4 fades back in from 0.4 to 1 over durationFor(0.6) = 180 ms.
        val currentPercentage = checkAnimator?.let { it.animatedValue as Float } ?: 0f
        // Cancelling fires the shared listener, which nulls checkAnimator before animateAlpha
        // stores the new one.
        checkAnimator?.cancel()
        animateAlpha(currentPercentage, 1f, durationFor(1 - currentPercentage))
    }

    private fun animateOut() {
        // Starts at 1 when nothing is running; a fade-in stopped at 0.7 fades out over 210 ms.
        val currentPercentage = checkAnimator?.let { it.animatedValue as Float } ?: 1f
        checkAnimator?.cancel()
        animateAlpha(currentPercentage, 0f, durationFor(currentPercentage))
    }

    // The remaining part of the full 300 ms fade, so an interrupted fade continues at the same speed.
    private fun durationFor(percentage: Float): Long {
        return (percentage * 300).toLong()
    }

    /**
     * Shared by every fade; clearing the field makes the next fade fall back to its default
     * starting value.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            checkAnimator = null
        }
    }

    private fun animateAlpha(start: Float, end: Float, duration: Long) {
        val objectAnimator = ObjectAnimator
            .ofFloat(start, end).apply {
                addUpdateListener { valueAnimator -> updateAlpha(valueAnimator) }
                addListener(animatorListener)
                setDuration(duration)
                start()
            }
        checkAnimator = objectAnimator
    }

    private fun updateAlpha(valueAnimator: ValueAnimator){
        // Maps 0..1 onto paint alpha 0..255, so 0.5 gives 127; invalidate triggers onDraw to
        // repaint the outline.
        indicatorPaint.alpha = (255 * (valueAnimator.animatedValue as Float)).toInt()
        invalidate()
    }

    override fun isChecked(): Boolean {
        return isSelected
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun setChecked(checked: Boolean) {
        // Skips repeated sets of the same state, so animations are not restarted.
        if (isSelected == checked) return
        isSelected = checked
        // Calls the View version directly because the override routes back into setChecked.
        super.setActivated(checked)
        if (isSelected) {
            startScaleAnimation()
            resetIndicator()
        } else {
            // Fades the indicator view over the same 300 ms as a full outline fade.
            findViewById<CheckAnimationView>(R.id.option_indicator).let { indicator ->
                indicator.animate().cancel()
                indicator.animate().alpha(0f).setDuration(300).start()
            }
        }
        updateIndicator(isSelected)

    }
}
