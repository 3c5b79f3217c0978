/*
 * Once the view has a positive measured width and height, it unregisters itself and fixes the
 * layout params to those pixel sizes, replacing wrap or match sizing.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Primitive layout size setter
 */
class ShimmerLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing the listener first means the sizes are fixed only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val params: ViewGroup.LayoutParams = view.layoutParams
            params.width = view.measuredWidth
            params.height = view.measuredHeight
            view.layoutParams = params
        }
    }
}
