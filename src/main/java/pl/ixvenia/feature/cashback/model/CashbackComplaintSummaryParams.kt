/*
 * Gathers the details of a cashback transaction complaint into one Parcelable object. @Parcelize
 * generates the parcel writing and reading from the constructor properties, so the object can be
 * passed between Android components.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem

/**
 * Every property except the last is nullable and has no default, so callers must pass each one,
 * null included. transactionPaymentNumber is false when omitted.
 */
@Parcelize
data class CashbackComplaintSummaryParams(
    val complaintType: CashbackTransactionComplaintItem.ComplaintType?,
    val transactionId: String?,
    val transactionBrandId: String?,
    val transactionBrandName: String?,
    val transactionOrderId: String?,
    val transactionOrderAmount: BigDecimal?,
    val transactionOrderAmountFormatted: String?,
    val transactionDate: String?,
    val transactionCashbackAmount: String?,
    val description: String?,
    val cashbackAmount: BigDecimal?,
    val transactionChannelType: CashbackTransactionComplaintItem.ChannelType?,
    val transactionPaymentNumber: Boolean = false
) : Parcelable
