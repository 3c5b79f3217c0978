/*
 * A list entry with no data of its own: any two instances count as the same item and content, and
 * copying just creates a new instance.
 */
package o

class MenuProviderItem : ListItem, DiffableItem {
    override fun itemCopy(): ListItem = copyItem()

    override fun isItemTheSameAs(other: Any?): Boolean =
        if (this === other) {
            true
        } else when (other) {
            !is MenuProviderItem -> false
            else -> true
        }

    override fun isContentTheSameAs(other: Any?): Boolean = isItemTheSameAs(other)

    fun copyItem(): MenuProviderItem = MenuProviderItem()
}
