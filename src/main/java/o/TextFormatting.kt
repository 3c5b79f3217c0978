package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/** The card's wishes on a slide: no wishes leave the text empty. */
object TextFormatting {
    fun applyText(view: TextView, text: String?) {
        view.text = text.orEmpty()
    }
}

/** The wishes' text of the animation slide. */
class WishesTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun bind(text: String?) = TextFormatting.applyText(this, text)
}

/** Whether a slide may still load into its views. */
object ContextState {
    fun isAvailable(context: Context?): Boolean = context != null
}
