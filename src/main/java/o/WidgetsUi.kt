package o

import android.content.Context
import android.util.TypedValue
import android.view.View

/** The theme's primary colour (colorPrimary). */
fun Context.resolveColorRes(): Int {
    val value = TypedValue()
    theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
    return value.data
}

/** A tap on the view runs the action. */
fun View.onTouch(action: () -> Unit) {
    setOnClickListener { action() }
}

/** The value at the fraction of the way to max when enabled; max itself otherwise. */
fun interpolate(enabled: Boolean, fraction: Float, max: Float): Float = if (enabled) fraction * max else max

fun Float.clamp(min: Float, max: Float): Float = coerceIn(min, max)

/** The width of the screen in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/** Sets the view's margins, where its layout params take margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}
