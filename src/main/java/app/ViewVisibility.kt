package app

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Takes the view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}
