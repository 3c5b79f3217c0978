/*
 * Data-class equality on the product id alone decides both identity and content, so two buttons
 * for one product always match.
 */
package pl.ixvenia.feature.shoppinglist.model

import common.DiffableItem

data class RemoveButtonModel(val productId: String) : DiffableItem {
    override fun isItemTheSameAs(other: Any) = this == other

    override fun isContentTheSameAs(other: Any) = this == other

    override fun itemCopy(): DiffableItem = copy()
}
