package o

import android.widget.TextView
import androidx.core.view.isVisible

/** Fades the text out and the text of messageRes in; -1 leaves the view hidden. */
fun TextView.crossfadeText(messageRes: Int) {
    animate().alpha(0f).setDuration(150).withEndAction {
        isVisible = messageRes != -1
        if (messageRes != -1) {
            setText(messageRes)
        }
        animate().alpha(1f).setDuration(150).start()
    }.start()
}
