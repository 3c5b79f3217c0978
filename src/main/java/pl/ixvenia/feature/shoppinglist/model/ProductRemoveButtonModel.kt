/*
 * Wraps a shopping-list product as a list row with a remove button; item identity defers to the
 * product alone, while content equality also requires the same divider flag.
 */
package pl.ixvenia.feature.shoppinglist.model

import common.DiffableItem
import common.VisibleItem
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel

data class ProductRemoveButtonModel(
    val productSLModel: ProductSLModel,
    val removeButtonModel: RemoveButtonModel = RemoveButtonModel(productSLModel.id),
    var isHideDivider: Boolean = false
) : DiffableItem, VisibleItem {
    /**
     * Declared outside the constructor, so data-class equality, the content check and itemCopy all
     * ignore it; a copy starts with it false.
     */
    var isRemoveVisible = false

    override fun isItemTheSameAs(other: Any): Boolean {
        if (other !is ProductRemoveButtonModel) return false
        return productSLModel.isItemTheSameAs(other.productSLModel)
    }

    override fun isContentTheSameAs(other: Any): Boolean {
        if (other !is ProductRemoveButtonModel) return false
        return productSLModel.isContentTheSameAs(other.productSLModel) &&
               isHideDivider == other.isHideDivider
    }

    override fun itemCopy(): DiffableItem {
        // Uses the product's own itemCopy, but shares the same removeButtonModel instance with the
        // original.
        return ProductRemoveButtonModel(
            productSLModel.itemCopy() as ProductSLModel,
            removeButtonModel,
            isHideDivider
        )
    }
}
