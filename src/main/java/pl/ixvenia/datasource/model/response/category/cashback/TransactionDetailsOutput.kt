/*
 * Holds one cashback transaction's details as a response output and maps them onto the
 * repository-layer TransactionDetails. The class extends BaseOutput, and toTransactionItem copies
 * every property by name, so both types must keep matching fields. Amounts appear both as display
 * strings and as a BigDecimal value, with the negative flag kept as its own field.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import java.math.BigDecimal
import pl.ixvenia.datasource.model.repository.core.category.cashback.TransactionDetails
import pl.ixvenia.datasource.model.response.category.cashback.complaintdetails.ComplaintValidation
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus
import pl.ixvenia.feature.cashback.model.transaction.TransactionTypeFE

/**
 * Only brandLogo and brandName are var, so they can be reassigned after construction; any change
 * made before toTransactionItem is called shows up in the result. id, the status fields, the
 * status description, transactionTypeFE and the negative flag are non-null; all other fields may
 * be null.
 */
data class TransactionDetailsOutput(
    val id: String,
    var brandLogo: String,
    val brandId: String?,
    var brandName: String,
    val orderId: String?,
    val originalOrderAmount: String?,
    val cashbackAmount: String?,
    val cashbackAmountValue: BigDecimal?,
    val isCashbackAmountNegative: Boolean,
    val maxCashbackAmount: String?,
    val transactionStatus: TransactionStatus,
    val transactionStatusDescription: String,
    val transactionStatusAdditionalInfo: String?,
    val transactionInfo: String?,
    val rejectionReasonTypeDescription: String?,
    val transactionTypeFE: TransactionTypeFE,
    val transactionCreateDate: String?,
    val deliveryCostInfo: String?,
    val conditionsToApproveDescription: String?,
    val canCreateComplaint: Boolean?,
    val addComplaintValidation: ComplaintValidation?,
) : BaseOutput() {
    /**
     * Builds a new TransactionDetails on each call, passing all 21 properties unchanged, nulls
     * included, with no defaults or conversion. A property added to this class is dropped unless
     * it is also mapped here.
     */
    fun toTransactionItem(): TransactionDetails = TransactionDetails(
        id = id,
        brandLogo = brandLogo,
        brandId = brandId,
        brandName = brandName,
        orderId = orderId,
        originalOrderAmount = originalOrderAmount,
        cashbackAmount = cashbackAmount,
        cashbackAmountValue = cashbackAmountValue,
        isCashbackAmountNegative = isCashbackAmountNegative,
        maxCashbackAmount = maxCashbackAmount,
        transactionStatus = transactionStatus,
        transactionStatusDescription = transactionStatusDescription,
        transactionStatusAdditionalInfo = transactionStatusAdditionalInfo,
        transactionInfo = transactionInfo,
        rejectionReasonTypeDescription = rejectionReasonTypeDescription,
        transactionTypeFE = transactionTypeFE,
        transactionCreateDate = transactionCreateDate,
        deliveryCostInfo = deliveryCostInfo,
        conditionsToApproveDescription = conditionsToApproveDescription,
        canCreateComplaint = canCreateComplaint,
        addComplaintValidation = addComplaintValidation
    )
}
