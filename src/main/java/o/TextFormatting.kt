package o

import android.content.Context
import android.widget.TextView

/** The card's wishes on a slide: no wishes leave the text empty. */
object TextFormatting {
    fun applyText(view: TextView, text: String?) {
        view.text = text.orEmpty()
    }
}


/** Whether a slide may still load into its views. */
object ContextState {
    fun isAvailable(context: Context?): Boolean = context != null
}
