/*
 * Holds one cashback transaction record and turns it into either of two display items. Both
 * conversions pass the creation timestamp through formatDate, from a pattern with milliseconds and
 * a literal trailing Z to day.month.year. The transaction conversion replaces a missing status
 * with Unknown and works out a negative flag. The withdrawal conversion passes the status on
 * unchanged and leaves out the complaint fields.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import o.OutputItem
import o.TransactionItem
import o.WithdrawalTransactionItem
import o.formatDate
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus
import pl.ixvenia.feature.cashback.model.transaction.TransactionTypeFE

data class CashbackTransactionItemOutput(
    val id: String,
    val brandId: String,
    val brandLogo: String,
    val brandName: String,
    val cashbackAmount: String?,
    val isCashbackAmountNegative: Boolean?,
    val transactionCreateDate: String?,
    val transactionStatus: TransactionStatus?,
    val transactionStatusDescription: String,
    val transactionTypeFE: TransactionTypeFE?,
    val complaintStatus: String?,
    val complaintStatusDescription: String?,
    val complaintTypeDescription: String?,
) : OutputItem {

    /**
     * isNegativeTransaction is true only when the status is Approved and isCashbackAmountNegative
     * is exactly true; a null flag, or the same flag with any other status, gives false.
     */
    fun toTransactionItem(): TransactionItem = TransactionItem(
        id = id,
        brandId = brandId,
        brandName = brandName,
        cashbackAmount = cashbackAmount,
        brandLogo = brandLogo,
        transactionPayoutStatus = transactionStatus ?: TransactionStatus.Unknown,
        transactionStatusDescription = transactionStatusDescription,
        complaintStatusDescription = complaintStatusDescription,
        complaintTypeDescription = complaintTypeDescription,
        dateString = formatDate(
            inputDateString = transactionCreateDate,
            inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            outputPattern = "dd.MM.yyyy"
        ),
        isNegativeTransaction = transactionStatus == TransactionStatus.Approved && isCashbackAmountNegative == true
    )

    /**
     * Unlike toTransactionItem, a null transactionStatus stays null here, and no negative flag or
     * complaint descriptions are carried over.
     */
    fun toWithdrawalTransactionItem(): WithdrawalTransactionItem = WithdrawalTransactionItem(
        cashbackAmount = cashbackAmount,
        date = formatDate(
            inputDateString = transactionCreateDate,
            inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            outputPattern = "dd.MM.yyyy"
        ),
        brandName = brandName,
        brandLogo = brandLogo,
        transactionPayoutStatus = transactionStatus,
        id = id
    )
}
