/*
 * Header row of the gift card archive list, supporting list diffing and copying.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.CopyableItem
import common.DiffItem

data class GiftCardArchiveHeaderModel(
    val title: String,
) : DiffItem, CopyableItem, o.createBarrier {

    /**
     * Identity is the title alone, and other must already be a header model.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = title == (other as GiftCardArchiveHeaderModel).title

    override fun isContentTheSameAs(other: Any?): Boolean = this == other
    override fun itemCopy(): GiftCardArchiveHeaderModel = copy()
}
