/*
 * Receipt entry from a receipt list response, parsed by Gson with the JSON id key mapped to
 * receiptId and sourceId to cardId; amounts and dates stay as raw strings.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class ReceiptListItem(
        @SerializedName("id")
        val receiptId: String,
        @SerializedName("sourceId")
        val cardId: String,
        val receiptNumber: String,
        val totalGrossSalesValue: String,
        val companyName: String,
        val timeOfSale: String,
        val imagePath: String,
        val statusType: StatusType,
        val creationDate: String,
        val comment: String?
) {
    /**
     * Gson matches these constants by name.
     */
    enum class StatusType {
        Undefined,
        New,
        Pending,
        Accepted,
        Rejected,
        Used,
        Archived
    }
}
