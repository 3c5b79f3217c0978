/*
 * A clock view that shows the time left on a reward, either as animated day, hour and minute
 * counts or as plain text. setup picks the form from the timer's active flag and hides every unit
 * whose value is zero. It shows minutes only when days or hours is zero. Each shown unit counts up
 * from 0 to its value after a one-second delay, over two seconds.
 */
package o

import android.content.Context
import android.animation.ValueAnimator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.item_stamp_clock.view.*
import pl.ixvenia.datasource.model.response.loyaltycard.RewardTimer
import pl.ixvenia.prd.R
import kotlin.math.roundToInt

class StampClockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Milliseconds before each count starts, then the length of the count.
         */
        private const val INTERPOLATION_DELAY = 1000L
        private const val DURATION = 2000L
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_stamp_clock, this, true)
    }

    fun setup(timer: RewardTimer) {
        // Only one of timeLeft and clockLayout is visible.
        timeLeft.visibility = if (timer.isTimerActive) View.GONE else View.VISIBLE
        clockLayout.visibility = if (timer.isTimerActive) View.VISIBLE else View.GONE
        if (timer.isTimerActive) {
            if (timer.days > 0) {
                daysSuffix.text = context.resources.getQuantityString(R.plurals.day_plural, timer.days)
                animateCount(timer.days, days)
            } else {
                days.visibility = View.GONE
                daysSuffix.visibility = View.GONE
            }
            if (timer.hours > 0) {
                hoursSuffix.text = context.resources.getQuantityString(R.plurals.hour_receipt_plural, timer.hours)
                animateCount(timer.hours, hours)
            } else {
                hours.visibility = View.GONE
                hoursSuffix.visibility = View.GONE
            }
            // Minutes are dropped when both days and hours are set: 2 d 3 h 15 min shows only days
            // and hours, while 0 d 3 h 15 min shows hours and minutes.
            if (timer.minutes > 0 && (timer.days == 0 || timer.hours == 0)) {
                minutesSuffix.text = context.resources.getString(R.string.loyalty_item_receipt_left_min)
                animateCount(timer.minutes, minutes)
            } else {
                minutes.visibility = View.GONE
                minutesSuffix.visibility = View.GONE
            }

        } else {
            // A null text leaves the label empty.
            timeLeft.text = timer.text ?: ""
        }
    }

    private fun animateCount(targetValue: Int, view: TextView) {
        val animator = ValueAnimator()
        // Object values need an evaluator, which setEvaluator supplies below.
        animator.setObjectValues(0, targetValue)
        animator.addUpdateListener {
            updateCountText(view, it)
        }
        // Linear interpolation rounded to a whole number: a target of 7 at fraction 0.5 gives 3.5,
        // shown as 4.
        animator.setEvaluator { fraction, startValue, endValue ->
            ((startValue as Int) + ((endValue as Int) - startValue) * fraction).roundToInt()
        }
        // Each shown unit gets its own animator, started independently.
        animator.startDelay = INTERPOLATION_DELAY
        animator.duration = DURATION
        animator.start()
    }

    private fun updateCountText(view: TextView, it: ValueAnimator) {
        val animationValue = it.animatedValue.toString()
        view.text = animationValue
    }
}
