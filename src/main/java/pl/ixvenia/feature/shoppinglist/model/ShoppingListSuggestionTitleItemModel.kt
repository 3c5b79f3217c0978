/*
 * Data-class equality on the title text serves as both identity and content check, so changed text
 * counts as a different item.
 */
package pl.ixvenia.feature.shoppinglist.model

import common.DiffableItem

data class ShoppingListSuggestionTitleItemModel(val title: String) : DiffableItem {
    override fun isItemTheSameAs(other: Any) = this == other

    override fun isContentTheSameAs(other: Any) = this == other

    override fun itemCopy(): DiffableItem = copy()
}
