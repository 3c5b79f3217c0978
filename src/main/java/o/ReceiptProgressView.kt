/*
 * Shows an animated circular progress readout. setup fades the number text in while the bar's
 * progress follows that fade, and a separate animator counts the text up from 0 to the given
 * value. The bar keeps its drawable when yellow is true and gets a gray one otherwise. The fade
 * runs 1500 ms after a 500 ms delay, and the count runs 2000 ms after a 1000 ms delay.
 */
package o

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.ixvenia.prd.R
import kotlin.math.roundToInt

class ReceiptProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating here lets setup and the lazy animator find the child views by id.
        inflate(context, R.layout.layout_receipt_progressbar, this)
    }

    fun setup(progress: Int, yellow: Boolean) {
        if (!yellow) {
            findViewById<ProgressBar>(ModuleResources.Id.progressBar).progressDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.receipt_circular_progress_bar_gray
            )
        }
        // Each fade frame maps alpha onto the bar, so an alpha of 0.5 gives progress 50.
        animator.addUpdateListener {
            onAnimationUpdate(this, it)
        }
        setValueAnimator(progress, findViewById<AppCompatTextView>(ModuleResources.Id.progressText))
        animator.start()
    }

    private fun setValueAnimator(progress: Int, textView: TextView) {
        val valueAnimator = ValueAnimator()
        // With values 0 and 75, the evaluator gives 38 at fraction 0.5, because 37.5 rounds up,
        // and updateText shows "38".
        valueAnimator.setObjectValues(0, progress)
        valueAnimator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator -> updateText(textView, animation) })
        // interpolates between the integer start and end values, rounded to the nearest whole number
        valueAnimator.setEvaluator(TypeEvaluator { fraction: Float, startValue: Any, endValue: Any -> ((startValue as Int) + ((endValue as Int) - startValue) * fraction).roundToInt() })
        valueAnimator.startDelay = 1000L
        valueAnimator.duration = 2000
        valueAnimator.start()
    }


    /**
     * Created on the first call to setup, and it animates the text view's alpha from 0 to 1.
     */
    private val animator by lazy {
        ObjectAnimator.ofFloat(findViewById<AppCompatTextView>(ModuleResources.Id.progressText), ALPHA, 0f, 1f)
            .apply {
                duration = 1500
                startDelay = 500
            }
    }

    companion object Extra {
        /**
         * Looks the progress bar up again on every frame and scales the animated fraction by 100
         * into whole progress units.
         */
        private fun onAnimationUpdate(view: ReceiptProgressView, valueAnimator: ValueAnimator) {
            view.findViewById<ProgressBar>(ModuleResources.Id.progressBar).progress = ((valueAnimator.animatedValue as Float) * 100).toInt()
        }

        private fun updateText(textView: TextView, animation: ValueAnimator) {
            textView.text = animation.animatedValue.toString()
        }
    }
}
