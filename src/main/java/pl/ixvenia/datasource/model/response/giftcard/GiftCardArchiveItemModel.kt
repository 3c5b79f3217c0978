/*
 * One archived gift card row, compared by card id during list diffing and copyable.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.CopyableItem
import common.DiffItem

data class GiftCardArchiveItemModel(
    val cardId: String,
    val header: String,
    val date: String,
    val amount: String,
    val showDivider: Boolean,
) : DiffItem, CopyableItem, o.createBarrier {

    /**
     * Rows with the same cardId are the same item, and other must be this type.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = cardId == (other as GiftCardArchiveItemModel).cardId

    /**
     * A change in any field, including showDivider, counts as changed content.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
    override fun itemCopy(): GiftCardArchiveItemModel = copy()
}
