/*
 * Chooses a TabLayout mode by measuring each tab at the layout's inner height with unbounded width
 * and comparing their sum with the display width.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

// Makes the tabs scrollable when their combined width exceeds the screen width.
fun TabLayout.adjustTabMode() {
    if (tabCount == 0) {
        tabMode = TabLayout.MODE_FIXED
        return
    }
    val specHeight = View.MeasureSpec.makeMeasureSpec(
        measuredHeight - paddingTop - paddingBottom,
        View.MeasureSpec.EXACTLY
    )
    val maxTabWidth = context.resources.displayMetrics.widthPixels

    val tabs = (getChildAt(0) as LinearLayout).children
    val tabsWidth = tabs.map {
        it.measure(View.MeasureSpec.UNSPECIFIED, specHeight)
        it.measuredWidth
    }.sum()

    if (tabsWidth > maxTabWidth) {
        tabMode = TabLayout.MODE_SCROLLABLE
        // Example: 3 tabs on a 1080 px display get a 360 px minimum each, so short tabs still fill
        // the screen when scrolling.
        val minTabWidth = maxTabWidth / tabCount
        (getChildAt(0) as ViewGroup).children.forEach {
            it.minimumWidth = minTabWidth
        }
    } else {
        tabMode = TabLayout.MODE_FIXED
    }
}
