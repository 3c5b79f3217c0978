package o

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** The brand search's query: the field's text now, then after each edit. */
object SearchQueryHelper {
    fun extract(editText: EditText): setOnStateDescriptionOnRAndAbove<CharSequence> = object : setOnStateDescriptionOnRAndAbove<CharSequence>() {
        override fun onNavigationEvent(): CharSequence = editText.text.toString()

        override fun extraCallbackWithResult(observer: setCardBackgroundColor<in CharSequence>) {
            editText.doAfterTextChanged { observer.onNext(it.toString()) }
        }
    }
}
