package o

import android.view.View
import kotlin.reflect.KClass

/** A click listener that lets one click through at a time (o.SafeClickListener). */
fun setOnSafeClickListener(view: View, onClick: (View) -> Unit) {
    view.setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(view: View) = onClick(view)
    })
}

/** The tag that a fragment of this class is shown under. */
fun KClass<*>.toTag(): String = java.name
