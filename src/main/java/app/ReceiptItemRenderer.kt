package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.DateTexts
import o.ImageLoading
import o.ItemRenderer
import o.RenderableItem
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListItem
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRendererItemModel

/**
 * The receipt row of a receipt list: company, receipt number, amount, date of sale and status; an
 * expanded receipt also shows its photo, the date it was sent and the comment. A tap on the row
 * hands the receipt to onClick.
 */
class ReceiptItemRenderer<T : ReceiptRendererItemModel>(private val onClick: (T) -> Unit) :
    ItemRenderer(ReceiptRendererItemModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(
        LayoutInflater.from(parent.context)
            .inflate(pl.ixvenia.prd.R.layout.item_receipt_renderer, parent, false)
    )

    override fun bindViewHolder(item: RenderableItem, holder: RecyclerView.ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        val receipt = item as T
        val view = holder.itemView
        view.findViewById<TextView>(R.id.receiptCompanyName).text = receipt.companyName
        view.findViewById<TextView>(R.id.receiptNumber).text = receipt.receiptNumber
        view.findViewById<TextView>(R.id.receiptAmount).text = receipt.totalGrossSalesValue
        view.findViewById<TextView>(R.id.receiptSaleDate).text = DateTexts.convert(receipt.timeOfSale, DATE_FORMAT, SHOWN_FORMAT)
        view.findViewById<TextView>(R.id.receiptStatus).setText(statusText(receipt.statusType))
        view.findViewById<View>(R.id.receiptDetails).visibility = if (receipt.isExpanded) View.VISIBLE else View.GONE
        if (receipt.isExpanded) {
            ImageLoading.loadUrl(view.findViewById<ImageView>(R.id.receiptImage), receipt.imagePath, null)
            view.findViewById<TextView>(R.id.receiptCreationDate).text = DateTexts.convert(receipt.creationDate, DATE_FORMAT, SHOWN_FORMAT)
            view.findViewById<TextView>(R.id.receiptComment).apply {
                text = receipt.comment
                visibility = if (receipt.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        view.setOnClickListener { onClick(receipt) }
    }

    private fun statusText(status: ReceiptListItem.StatusType): Int = when (status) {
        ReceiptListItem.StatusType.New -> pl.ixvenia.prd.R.string.receipt_status_new
        ReceiptListItem.StatusType.Pending -> pl.ixvenia.prd.R.string.receipt_status_pending
        ReceiptListItem.StatusType.Accepted -> pl.ixvenia.prd.R.string.receipt_status_accepted
        ReceiptListItem.StatusType.Rejected -> pl.ixvenia.prd.R.string.receipt_status_rejected
        ReceiptListItem.StatusType.Used -> pl.ixvenia.prd.R.string.receipt_status_used
        ReceiptListItem.StatusType.Archived -> pl.ixvenia.prd.R.string.receipt_status_archived
        ReceiptListItem.StatusType.Undefined -> pl.ixvenia.prd.R.string.receipt_status_undefined
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SHOWN_FORMAT = "dd.MM.yyyy"
    }
}
