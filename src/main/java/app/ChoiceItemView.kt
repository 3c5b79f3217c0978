package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import pl.ixvenia.prd.R

/** One option of app.ChoiceLayout: its label, checked or not (a checked option is activated, which its background shows). */
class ChoiceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.item_choice, this)
    }

    fun setItem(item: String) {
        findViewById<TextView>(R.id.label).text = item
    }

    fun isChecked() = isActivated

    fun toggle() {
        isActivated = !isActivated
    }

    fun uncheck() {
        isActivated = false
    }
}
