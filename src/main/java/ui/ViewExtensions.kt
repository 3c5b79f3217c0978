package ui

import android.view.View
import android.widget.TextView
import butterknife.internal.DebouncingOnClickListener

/** Shows the text, and the view only while there is text to show. */
fun TextView.displayText(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** A click listener that drops the clicks that follow the first one within the same frame. */
fun View.setDelayedClick(action: () -> Unit) {
    setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) = action()
    })
}
