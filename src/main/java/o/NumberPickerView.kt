/*
 * A plus/minus stepper that keeps an integer between a minimum and a maximum read from XML
 * attributes, and shows it in a text view. Each accepted click moves the value by one. applyState
 * then works out whether the value sits at the minimum, at the maximum or between them, and sets
 * the two buttons' enabled state and icons to match. With collapsing on, it also hides the minus
 * button and the count at the minimum. The listener hears only click steps, after that state has
 * been applied.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.number_picker.view.*
import o.NumberPickerView.ButtonState.*
import pl.ixvenia.prd.R

class NumberPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called after each click step with the value as applyState left it; setCurrentValue does not
     * call it.
     */
    private var onValueChangeListener: ((value: Int) -> Unit)? = null

    private var min = 0
    private var max = 0
    private var current = 0
    private var collapsible = false

    /**
     * Starts as NEGATIVE, so the first applyState in init records NEGATIVE as previousState.
     */
    var state: ButtonState = NEGATIVE

    /**
     * Holds state as it was before the latest applyState; it equals state when a call did not
     * change the range position.
     */
    var previousState: ButtonState = NO_STATE

    /**
     * When false, plus and minus clicks are ignored while the buttons keep their enabled look.
     */
    var pickerClickable = true

    val maxValue: Int
        get() = max

    init {
        // Inflating with this as root attaches the plus, minus, numberCount and wrapper children
        // that applyState and the click setup reach, so it must come first.
        LinearLayout.inflate(context, R.layout.number_picker, this)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NumberPickerView, 0, 0)

        try {
            // Without the attributes the range is 1 to 2.
            min = a.getInteger(R.styleable.NumberPickerView_stamp_minValue, 1)
            max = a.getInteger(R.styleable.NumberPickerView_stamp_maxValue, 2)
            // current starts at min, so the first computeState gives NEGATIVE: plus is enabled and
            // minus disabled.
            current = min
            collapsible = a.getBoolean(R.styleable.NumberPickerView_collapsible, false)
        } finally {
            a.recycle()
        }

        applyState()

        setupClickListeners()
    }

    fun setOnValueChangeListener(onValueChangeListener: ((Int) -> Unit)?) {
        this.onValueChangeListener = onValueChangeListener
    }

    private fun setupClickListeners() {
        plus.setOnClickListener {view-> onPlusClicked(view)}
        minus.setOnClickListener{view-> onMinusClicked(view)}
    }

    private fun onPlusClicked(view: View) {
        if(pickerClickable) {
            increment()
        }
    }

    private fun onMinusClicked(view: View) {
        if(pickerClickable) {
            decrement()
        }
    }

    private fun increment() {
        playTickUp()
        // The step comes before applyState so that applyMax or applyMin can take back one step
        // past a bound; the listener gets the value after that, e.g. 3 pulled back to 2 when max
        // is 2.
        ++current
        applyState()
        onValueChangeListener?.invoke(current)
    }

    private fun decrement() {
        playTickDown()
        current--
        applyState()
        onValueChangeListener?.invoke(current)
    }

    private fun applyState() {
        previousState = state
        state = computeState()
        // computeState never yields NO_STATE, so that branch is not reached from here.
        when (state) {
            POSITIVE -> applyMax()
            NEGATIVE -> applyMin()
            NEUTRAL -> applyNeutral()
            NO_STATE -> return
        }
        invalidate()
        requestLayout()
    }

    private fun applyMax() {
        if (current > max) current--
        if (collapsible) {
            // Restores the minus button, count and background that applyMin may have hidden.
            minus.visibility = View.VISIBLE
            numberCount.visibility = View.VISIBLE
            wrapper.setBackgroundResource(R.drawable.number_picker_background)
        }
        setMinusEnabled(true)
        setPlusEnabled(false)
        numberCount.text = current.toString()
    }

    private fun applyMin() {

        if (current < min) current++
        if (collapsible) {
            // GONE frees their space and the background is dropped, leaving the plus button alone.
            minus.visibility = View.GONE
            numberCount.visibility = View.GONE
            wrapper.background = null
        }
        setPlusEnabled(true)
        setMinusEnabled(false)
        numberCount.text = current.toString()
    }

    private fun applyNeutral() {
        if (collapsible) {
            minus.visibility = View.VISIBLE
            numberCount.visibility = View.VISIBLE
            wrapper.setBackgroundResource(R.drawable.number_picker_background)
        }
        setPlusEnabled(true)
        setMinusEnabled(true)
        numberCount.text = current.toString()
    }


    private fun setPlusEnabled(enabled: Boolean) {
        plus.isEnabled = enabled
        plus.setImageResource(if (enabled) R.drawable.number_picker_add_blue else R.drawable.number_picker_add_grey)
    }

    private fun setMinusEnabled(enabled: Boolean) {
        minus.isEnabled = enabled
        minus.setImageResource(if (enabled) R.drawable.number_picker_remove_blue else R.drawable.number_picker_remove_grey)
    }

    private fun computeState(): ButtonState {

        // min is checked first, so when min and max are equal, e.g. both 1, the result is NEGATIVE
        // and plus stays enabled.
        return if (current <= min) NEGATIVE
        else if (current >= max) POSITIVE
        else NEUTRAL
    }

    /**
     * The value is stored as given; applyState then sets the buttons and text, but the listener is
     * not told.
     */
    fun setCurrentValue(currentValue: Int) {
        current = currentValue
        applyState()
        invalidate()
        requestLayout()
    }

    fun setMinValue(min: Int) {
        // Only stores the bound; the buttons and text follow at the next applyState, from a click
        // or setCurrentValue.
        this.min = min
        invalidate()
        requestLayout()
    }

    fun setMaxValue(max: Int) {
        this.max = max
        invalidate()
        requestLayout()
    }

    fun setCollapsingEnabled(collapsingEnabled: Boolean) {
        this.collapsible = collapsingEnabled
        applyState()
        invalidate()
        requestLayout()
    }

    enum class ButtonState {
        /**
         * POSITIVE means at or above max, NEGATIVE at or below min, and NEUTRAL between; NO_STATE
         * is only the starting previousState.
         */
        POSITIVE, NEGATIVE, NEUTRAL, NO_STATE
    }
}
