package o

import androidx.recyclerview.widget.RecyclerView
import app.SpacingDecoration

/** Both hold the same elements, in any order. */
fun <T> Collection<T>.hasSameElements(other: Collection<T>): Boolean = size == other.size && toSet() == other.toSet()

/** Each item gets spacing on each side (a negative one lets the items' edges overlap). */
fun RecyclerView.setSpacing(spacing: Int) {
    addItemDecoration(SpacingDecoration(spacing, spacing, spacing, spacing, emptyArray()))
}
