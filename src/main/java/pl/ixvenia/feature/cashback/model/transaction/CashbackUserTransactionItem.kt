/*
 * Holds one cashback transaction as Gson parses it from JSON, with each SerializedName key mapping
 * a JSON field onto a constructor property, and passes it between Android components as a
 * Parcelable. writeToParcel flattens every property in a fixed order, and the CREATOR companion
 * reads them back in exactly that order, so the two lists must always change together. Booleans
 * travel as the ints 1 or 0, the status enum travels as its constant name, and the optional credit
 * card follows a presence flag.
 */
package pl.ixvenia.feature.cashback.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.Model

/**
 * Amounts and the create date are kept as the strings received rather than as numbers or dates.
 * brandLogo, brandName, isUpdated and creditCard are var, so they can be reassigned after parsing,
 * while every other property stays fixed.
 */
data class CashbackUserTransactionItem(
    @SerializedName("id") val id: String,
    @SerializedName("brandId") val brandId: String,
    @SerializedName("brandLogo") var brandLogo: String?,
    @SerializedName("cashbackAmount") val cashbackAmount: String,
    @SerializedName("brandName") var brandName: String = "",
    @SerializedName("orderId") val orderId: String,
    @SerializedName("originalOrderAmount") val originalOrderAmount: String?,
    @SerializedName("orderAmount") val orderAmount: String?,
    @SerializedName("cashbackAmountBeforeExchange") val cashbackAmountBeforeExchange: String?,
    @SerializedName("maxCashbackAmount") val maxCashbackAmount: String?,
    @SerializedName("transactionStatus") val transactionStatus: TransactionStatus,
    @SerializedName("transactionStatusDescription") val transactionStatusDescription: String?,
    @SerializedName("complaintId") val complaintId: String?,
    @SerializedName("complaintStatus") val complaintStatus: String?,
    @SerializedName("complaintStatusDescription") val complaintStatusDescription: String?,
    @SerializedName("complaintTypeDescription") val complaintTypeDescription: String?,
    @SerializedName("complaintRejectionReasonType") val complaintRejectionReasonType: String?,
    @SerializedName("rejectionReasonTypeDescription") val rejectionReasonTypeDescription: String?,
    @SerializedName("transactionCreateDate") val transactionCreateDate: String,
    @SerializedName("transactionInfo") val transactionInfo: String?,
    @SerializedName("canCommentComplaint") val isCanCommentComplaint: Boolean,
    @SerializedName("canCreateComplaint") val isCanCreateComplaint: Boolean,
    @SerializedName("deliveryCostInfo") val deliveryCostInfo: String,
    @SerializedName("calculationFromGross") val isCalculationFromGross: Boolean,
    @SerializedName("calculationWithDelivery") val isCalculationWithDelivery: Boolean,
    @SerializedName("isUpdated") var isUpdated: Boolean,
    @SerializedName("creditCard") var creditCard: CashbackUserCreditCard?
) : Model, app.TransactionListItem, Parcelable {
    // Gson matches JSON values against these constant names. The parcel stores the name, and
    // reading it back calls valueOf, which throws IllegalArgumentException for any name outside
    // these three.
    enum class TransactionStatus {
        Pending, Approved, Rejected
    }

    // An item counts as already complained about only when complaintId has text, so null and an
    // empty id both mean no complaint.
    val isAlreadyComplaint: Boolean
        get() = !complaintId.isNullOrEmpty()

    // Returns a new item holding the same values as this one
    fun copy(): CashbackUserTransactionItem = CashbackUserTransactionItem(
        id, brandId, brandLogo, cashbackAmount, brandName, orderId, originalOrderAmount, orderAmount,
        cashbackAmountBeforeExchange, maxCashbackAmount, transactionStatus, transactionStatusDescription,
        complaintId, complaintStatus, complaintStatusDescription, complaintTypeDescription,
        complaintRejectionReasonType, rejectionReasonTypeDescription, transactionCreateDate, transactionInfo,
        isCanCommentComplaint, isCanCreateComplaint, deliveryCostInfo, isCalculationFromGross,
        isCalculationWithDelivery, isUpdated, creditCard
    )

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int = 0

    // Each write here must match the read at the same position in createFromParcel, because a
    // Parcel carries no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(brandId)
        writeString(brandLogo)
        writeString(cashbackAmount)
        writeString(brandName)
        writeString(orderId)
        writeString(originalOrderAmount)
        writeString(orderAmount)
        writeString(cashbackAmountBeforeExchange)
        writeString(maxCashbackAmount)
        // Writes the enum as its name rather than its ordinal, so reordering the constants does
        // not change how a status is read back.
        writeString(transactionStatus.name)
        writeString(transactionStatusDescription)
        writeString(complaintId)
        writeString(complaintStatus)
        writeString(complaintStatusDescription)
        writeString(complaintTypeDescription)
        writeString(complaintRejectionReasonType)
        writeString(rejectionReasonTypeDescription)
        writeString(transactionCreateDate)
        writeString(transactionInfo)
        // Parcel has no boolean write here, so each flag becomes 1 or 0, and the reader treats any
        // nonzero int as true.
        writeInt(if (isCanCommentComplaint) 1 else 0)
        writeInt(if (isCanCreateComplaint) 1 else 0)
        writeString(deliveryCostInfo)
        writeInt(if (isCalculationFromGross) 1 else 0)
        writeInt(if (isCalculationWithDelivery) 1 else 0)
        writeInt(if (isUpdated) 1 else 0)
        // This int tells the reader whether card fields follow. With 0 the reader returns a null
        // card and reads nothing more; with 1 it hands the parcel to
        // CashbackUserCreditCard.CREATOR.
        if (creditCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is needed because creditCard is a var property, so Kotlin cannot smart-cast
            // it after the null check. The card writes its own fields into the same parcel at this
            // point.
            creditCard!!.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CashbackUserTransactionItem> {
        /**
         * Non-null properties are read with !!, which relies on writeToParcel having written them
         * from non-null values. If the two orders drift apart, a read can throw here or silently
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): CashbackUserTransactionItem {
            return CashbackUserTransactionItem(
                id = parcel.readString()!!,
                brandId = parcel.readString()!!,
                brandLogo = parcel.readString(),
                cashbackAmount = parcel.readString()!!,
                brandName = parcel.readString()!!,
                orderId = parcel.readString()!!,
                originalOrderAmount = parcel.readString(),
                orderAmount = parcel.readString(),
                cashbackAmountBeforeExchange = parcel.readString(),
                maxCashbackAmount = parcel.readString(),
                transactionStatus = TransactionStatus.valueOf(parcel.readString()!!),
                transactionStatusDescription = parcel.readString(),
                complaintId = parcel.readString(),
                complaintStatus = parcel.readString(),
                complaintStatusDescription = parcel.readString(),
                complaintTypeDescription = parcel.readString(),
                complaintRejectionReasonType = parcel.readString(),
                rejectionReasonTypeDescription = parcel.readString(),
                transactionCreateDate = parcel.readString()!!,
                transactionInfo = parcel.readString(),
                isCanCommentComplaint = (parcel.readInt() != 0),
                isCanCreateComplaint = (parcel.readInt() != 0),
                deliveryCostInfo = parcel.readString()!!,
                isCalculationFromGross = (parcel.readInt() != 0),
                isCalculationWithDelivery = (parcel.readInt() != 0),
                isUpdated = (parcel.readInt() != 0),
                creditCard = if (parcel.readInt() == 0) null else CashbackUserCreditCard.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Supplies arrays for parcels holding several items, with every slot null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<CashbackUserTransactionItem?> {
            return arrayOfNulls(size)
        }
    }
}
