/*
 * Represents a change to an item's liked state, tagged by item kind, with an optional id, error
 * flag and count.
 */
package pl.ixvenia.datasource.model.response

data class ItemLovedChangeEvent(
    val itemId: String? = null,
    val itemType: ItemType,
    val isLiked: Boolean,
    val isError: Boolean = false,
    val likesCount: Int? = null
) {
    enum class ItemType {
        BRAND, DISCOUNT, SHOPPING_MALL
    }
}
