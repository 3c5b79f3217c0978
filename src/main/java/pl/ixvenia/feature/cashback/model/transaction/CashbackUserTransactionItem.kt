package pl.ixvenia.feature.cashback.model.transaction

import android.os.Parcel
import android.os.Parcelable
import common.Model
import o.hasFocus

data class CashbackUserTransactionItem(
    @hasFocus(ICustomTabsCallback = "id") val id: String,
    @hasFocus(ICustomTabsCallback = "brandId") val brandId: String,
    @hasFocus(ICustomTabsCallback = "brandLogo") var brandLogo: String?,
    @hasFocus(ICustomTabsCallback = "cashbackAmount") val cashbackAmount: String,
    @hasFocus(ICustomTabsCallback = "brandName") var brandName: String = "",
    @hasFocus(ICustomTabsCallback = "orderId") val orderId: String,
    @hasFocus(ICustomTabsCallback = "originalOrderAmount") val originalOrderAmount: String?,
    @hasFocus(ICustomTabsCallback = "orderAmount") val orderAmount: String?,
    @hasFocus(ICustomTabsCallback = "cashbackAmountBeforeExchange") val cashbackAmountBeforeExchange: String?,
    @hasFocus(ICustomTabsCallback = "maxCashbackAmount") val maxCashbackAmount: String?,
    @hasFocus(ICustomTabsCallback = "transactionStatus") val transactionStatus: TransactionStatus,
    @hasFocus(ICustomTabsCallback = "transactionStatusDescription") val transactionStatusDescription: String?,
    @hasFocus(ICustomTabsCallback = "complaintId") val complaintId: String?,
    @hasFocus(ICustomTabsCallback = "complaintStatus") val complaintStatus: String?,
    @hasFocus(ICustomTabsCallback = "complaintStatusDescription") val complaintStatusDescription: String?,
    @hasFocus(ICustomTabsCallback = "complaintTypeDescription") val complaintTypeDescription: String?,
    @hasFocus(ICustomTabsCallback = "complaintRejectionReasonType") val complaintRejectionReasonType: String?,
    @hasFocus(ICustomTabsCallback = "rejectionReasonTypeDescription") val rejectionReasonTypeDescription: String?,
    @hasFocus(ICustomTabsCallback = "transactionCreateDate") val transactionCreateDate: String,
    @hasFocus(ICustomTabsCallback = "transactionInfo") val transactionInfo: String?,
    @hasFocus(ICustomTabsCallback = "canCommentComplaint") val isCanCommentComplaint: Boolean,
    @hasFocus(ICustomTabsCallback = "canCreateComplaint") val isCanCreateComplaint: Boolean,
    @hasFocus(ICustomTabsCallback = "deliveryCostInfo") val deliveryCostInfo: String,
    @hasFocus(ICustomTabsCallback = "calculationFromGross") val isCalculationFromGross: Boolean,
    @hasFocus(ICustomTabsCallback = "calculationWithDelivery") val isCalculationWithDelivery: Boolean,
    @hasFocus(ICustomTabsCallback = "isUpdated") var isUpdated: Boolean,
    @hasFocus(ICustomTabsCallback = "creditCard") var creditCard: CashbackUserCreditCard?
) : Model, app.TransactionListItem, Parcelable {
    // Constant names are part of the parcel form; see writeToParcel.
    enum class TransactionStatus {
        Pending, Approved, Rejected
    }

    // An empty complaintId counts the same as null, meaning no complaint has been filed yet.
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

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int = 0

    // Fields are written in a fixed order that createFromParcel reads back one for one. Adding,
    // removing or reordering a write without the same change on the read side shifts every later
    // value.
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
        // The status is stored by its constant name, so renaming a TransactionStatus constant
        // changes what gets written. The reader's valueOf throws IllegalArgumentException on a
        // name it does not know.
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
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        writeInt(if (isCanCommentComplaint) 1 else 0)
        writeInt(if (isCanCreateComplaint) 1 else 0)
        writeString(deliveryCostInfo)
        writeInt(if (isCalculationFromGross) 1 else 0)
        writeInt(if (isCalculationWithDelivery) 1 else 0)
        writeInt(if (isUpdated) 1 else 0)
        // A leading int flag records whether a card follows: 0 means null and nothing more is
        // written, 1 means the card's own fields follow inline.
        if (creditCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            creditCard!!.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CashbackUserTransactionItem> {
        /**
         * Reads must stay in the same order as writeToParcel. Each non-null field is asserted with
         * !!, so a null string there throws NullPointerException instead of building an item. The
         * nullable fields are passed through as read.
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
         * Every slot starts out null; the framework fills them in afterwards.
         */
        override fun newArray(size: Int): Array<CashbackUserTransactionItem?> {
            return arrayOfNulls(size)
        }
    }
}
