/*
 * Data-class equality on the suggestion text serves as both identity and content check, so changed
 * text counts as a different item.
 */
package pl.ixvenia.feature.shoppinglist.model

import common.DiffableItem

data class ShoppingListSuggestionItemModel(val suggestion: String) : DiffableItem {
    override fun isItemTheSameAs(other: Any) = this == other

    override fun isContentTheSameAs(other: Any) = this == other

    override fun itemCopy(): DiffableItem = copy()
}
