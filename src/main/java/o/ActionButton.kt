package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/** The onboarding steps' main (continue) button. */
open class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    /** The listener of a tap on the button, handed the button. */
    fun setButtonClickListener(listener: (View) -> Unit) {
        setOnClickListener { listener(it) }
    }
}
