/*
 * Flattens groups into one list where a header entry, made by position from each group, comes
 * before that group's items.
 */
package pl.ixvenia.datasource.model.response

import model.GroupItem
import o.createBarrier
import o.setShortLabel

interface ItemGroup {
    val groupingKey: String

    val items: List<GroupItem>
}

fun <T : ItemGroup> List<T>.toFlatSections(
    excludeEmpty: Boolean = false, position: (T) -> createBarrier = { setShortLabel(it.groupingKey) }
): List<createBarrier> {
    val result = mutableListOf<createBarrier>()
    if (this.isNotEmpty()) {
        // With excludeEmpty true, groups A (2 items) and B (0 items) give [header A, a1, a2]; with
        // false, a header for B follows.
        this.filter { !excludeEmpty || it.items.isNotEmpty() }.forEach {
            result.add(position(it))
            result.addAll(it.items)
        }
    }
    return result
}
