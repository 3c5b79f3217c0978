package pl.ixvenia.feature.shoppinglist.model

import common.DiffableItem

/**
 * Equality compares only the title text.
 */
data class ShoppingListSuggestionTitleItemModel(val title: String) : DiffableItem
