/*
 * A checkable option row that inflates its own layout and keeps a text label, an itemId and a
 * background in step with a checked flag. toggle is the only code that flips the flag. setItem
 * calls toggle only when the requested selection differs from the current one, and refresh calls
 * it only to uncheck, so the label, background and flag never drift apart. Checking plays a short
 * scale pulse and restores the background to full opacity. Unchecking fades the background out
 * over 300 ms.
 */
package o

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import pl.ixvenia.prd.R
import kotlin.math.abs

class OptionSelectorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attributeSet, defStyle) {

    /**
     * The setter is private, so the flag changes only through toggle, which also updates the label
     * and background to match.
     */
    var isChecked = false
        private set

    var itemId: String? = null

    init {
        View.inflate(context, R.layout.n_option_selector_item, this)
    }

    fun toggle() {
        isChecked = !isChecked
        when (isChecked) {
            true -> {
                animatePulse()
                resetAlpha()
            }
            false -> findViewById<OptionBackgroundView>(R.id.optionBackground).run {
                // Any running background animation is cancelled first, so the fade to 0 is the
                // only alpha animation left on the view.
                animate().cancel()
                animate().alpha(0f).setDuration(300).start()
            }
        }
        findViewById<OptionLabelView>(R.id.optionLabel).setChecked(isChecked)
    }

    fun setItem(text: String, selected: Boolean = false, id: String? = null) {
        findViewById<OptionLabelView>(R.id.optionLabel).setText(text)
        itemId = id
        // The comparison stops a row that is already in the requested state from replaying its
        // animation. For example, setItem("A", true) on a checked row changes only the text and
        // id.
        if (this.isChecked != selected) {
            toggle()
        }
    }

    fun refresh() {
        if (isChecked) {
            toggle()
        }
    }

    private fun resetAlpha() {
        findViewById<OptionBackgroundView>(R.id.optionBackground).run {
            animate().cancel()
            setAlpha(1f)
            reset()
        }
    }

    /**
     * This runs the value from 0 to 0.3 over 200 ms, and applyPulse turns each step into a scale
     * on both axes.
     */
    private fun animatePulse() {
        ValueAnimator.ofFloat(0f, 0.3f)
                .also {
                    it.duration = 200
                    it.start()
                }.addUpdateListener { animator ->
                    applyPulse(this, animator)
                }
    }

    companion object {
        // Scales up to 1.15 at the middle of the 0..0.3 range and back down to 1.0.
        private fun applyPulse(index: OptionSelectorView, animator: ValueAnimator) {
            (animator.animatedValue as Float).let { value ->
                index.scaleX = 1.15f - abs(value - 0.15f)
            }
            (animator.animatedValue as Float).let { value ->
                index.scaleY = 1.15f - abs(value - 0.15f)
            }
        }
    }
}
