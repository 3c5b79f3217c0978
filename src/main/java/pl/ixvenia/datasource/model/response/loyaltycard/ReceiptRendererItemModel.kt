/*
 * Holds one receipt's display fields for a list renderer. It supplies diff hooks that match
 * entries by receipt number and compare their content with data-class equality.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import common.DiffItem
import o.ListItem as RendererItem

data class ReceiptRendererItemModel(
    val cardId: String,
    val receiptNumber: String,
    val totalGrossSalesValue: String,
    val companyName: String,
    val timeOfSale: String,
    val imagePath: String,
    val statusType: ReceiptListItem.StatusType,
    val creationDate: String,
    val comment: String?,
    var isExpanded: Boolean
) : RendererItem, DiffItem {
    override fun isItemTheSameAs(item: Any?): Boolean {
        // Identity rests on the receipt number alone, so two entries with the same number count as
        // one item even when their other fields differ.
        return receiptNumber == ((item as ReceiptRendererItemModel).receiptNumber)
    }

    /**
     * Equality covers every constructor property, isExpanded included, so toggling expansion
     * reports changed content.
     */
    override fun isContentTheSameAs(item: Any?): Boolean = this == item

    override fun itemCopy() = copy()
}
