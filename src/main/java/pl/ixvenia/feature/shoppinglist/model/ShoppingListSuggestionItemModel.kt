package pl.ixvenia.feature.shoppinglist.model

import common.DiffableItem

/**
 * Two items with the same suggestion text compare equal.
 */
data class ShoppingListSuggestionItemModel(val suggestion: String) : DiffableItem
