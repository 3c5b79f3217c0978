package o

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Hands nested scrolling to the profile header and takes it from the list (ProfileFragment, once
 * both have their size).
 */
object ScrollHelper {
    fun attach(view: View) = ViewCompat.setNestedScrollingEnabled(view, true)

    fun detach(view: View) = ViewCompat.setNestedScrollingEnabled(view, false)
}
