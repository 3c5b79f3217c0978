/*
 * Holds the Gson-parsed details of one cashback transaction and converts them into the
 * feature-layer transaction item. Each JSON key maps onto a property through its SerializedName
 * annotation. toTransactionItem copies those properties field by field into
 * CashbackUserTransactionItem. Because a few properties are mutable, any values set after parsing
 * are carried into that conversion.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.SerializedName
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus

/**
 * The JSON key canCommentComplaint fills isCanCommentComplaint, and likewise for
 * canCreateComplaint, calculationFromGross and calculationWithDelivery, so the JSON keys and the
 * Kotlin property names differ for these flags. brandLogo, brandName, isUpdated and creditCard are
 * declared var, so they can be reassigned once the object exists. brandName has a constructor
 * default of an empty string. The type extends BaseOutput.
 */
data class CashbackUserTransactionDetailsOutput(
    @SerializedName("id")
    val id: String,
    @SerializedName("brandId")
    val brandId: String,
    @SerializedName("brandLogo")
    var brandLogo: String?,
    @SerializedName("cashbackAmount")
    val cashbackAmount: String,
    @SerializedName("brandName")
    var brandName: String = "",
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("originalOrderAmount")
    val originalOrderAmount: String?,
    @SerializedName("orderAmount")
    val orderAmount: String?,
    @SerializedName("cashbackAmountBeforeExchange")
    val cashbackAmountBeforeExchange: String?,
    @SerializedName("maxCashbackAmount")
    val maxCashbackAmount: String?,
    @SerializedName("transactionStatus")
    val transactionStatus: TransactionStatus,
    @SerializedName("transactionStatusDescription")
    val transactionStatusDescription: String?,
    @SerializedName("complaintId")
    val complaintId: String?,
    @SerializedName("complaintStatus")
    val complaintStatus: String?,
    @SerializedName("complaintStatusDescription")
    val complaintStatusDescription: String?,
    @SerializedName("complaintTypeDescription")
    val complaintTypeDescription: String?,
    @SerializedName("complaintRejectionReasonType")
    val complaintRejectionReasonType: String?,
    @SerializedName("rejectionReasonTypeDescription")
    val rejectionReasonTypeDescription: String?,
    @SerializedName("transactionCreateDate")
    val transactionCreateDate: String,
    @SerializedName("transactionInfo")
    val transactionInfo: String?,
    @SerializedName("canCommentComplaint")
    val isCanCommentComplaint: Boolean,
    @SerializedName("canCreateComplaint")
    val isCanCreateComplaint: Boolean,
    @SerializedName("deliveryCostInfo")
    val deliveryCostInfo: String?,
    @SerializedName("calculationFromGross")
    val isCalculationFromGross: Boolean,
    @SerializedName("calculationWithDelivery")
    val isCalculationWithDelivery: Boolean,
    @SerializedName("isUpdated")
    var isUpdated: Boolean,
    @SerializedName("creditCard")
    var creditCard: CashbackUserCreditCard?
) : BaseOutput() {

    // Builds a new item on each call from the property values current at that moment. For example,
    // if brandName is reassigned after parsing, the item receives the new name, not the parsed
    // one. Every property of this class is passed across unchanged.
    fun toTransactionItem(): CashbackUserTransactionItem {
        // The unnamed null is placed fourth, right after brandLogo, so Kotlin binds it to the
        // fourth parameter of CashbackUserTransactionItem. No property here supplies that value.
        // Moving this argument to another position would bind it to a different parameter or fail
        // to compile.
        return CashbackUserTransactionItem(
            id = id,
            brandId = brandId,
            brandLogo = brandLogo,
            null,
            cashbackAmount = cashbackAmount,
            brandName = brandName,
            orderId = orderId,
            originalOrderAmount = originalOrderAmount,
            orderAmount = orderAmount,
            cashbackAmountBeforeExchange = cashbackAmountBeforeExchange,
            maxCashbackAmount = maxCashbackAmount,
            transactionStatus = transactionStatus,
            transactionStatusDescription = transactionStatusDescription,
            complaintId = complaintId,
            complaintStatus = complaintStatus,
            complaintStatusDescription = complaintStatusDescription,
            complaintTypeDescription = complaintTypeDescription,
            complaintRejectionReasonType = complaintRejectionReasonType,
            rejectionReasonTypeDescription = rejectionReasonTypeDescription,
            transactionCreateDate = transactionCreateDate,
            transactionInfo = transactionInfo,
            isCanCommentComplaint = isCanCommentComplaint,
            isCanCreateComplaint = isCanCreateComplaint,
            deliveryCostInfo = deliveryCostInfo,
            isCalculationFromGross = isCalculationFromGross,
            isCalculationWithDelivery = isCalculationWithDelivery,
            isUpdated = isUpdated,
            creditCard = creditCard
        )
    }
}
