/*
 * Lets cashback transaction details travel inside an Android Parcel (between screens or through
 * saved state) by writing each property in a fixed order and reading them back in that same order.
 * writeToParcel flattens strings, booleans, a BigDecimal, two enums, an optional Boolean and an
 * optional nested ComplaintValidation. CREATOR rebuilds the object from that sequence. Both
 * methods must change together, or every field after the mismatch is read from the wrong slot.
 */
package pl.ixvenia.datasource.model.repository.core.category.cashback

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.ixvenia.datasource.model.response.category.cashback.complaintdetails.ComplaintValidation
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus
import pl.ixvenia.feature.cashback.model.transaction.TransactionTypeFE

data class TransactionDetails(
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
    val addComplaintValidation: ComplaintValidation?
) : Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel exactly, since a Parcel
     * holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brandLogo)
        parcel.writeString(brandId)
        parcel.writeString(brandName)
        parcel.writeString(orderId)
        parcel.writeString(originalOrderAmount)
        parcel.writeString(cashbackAmount)
        // BigDecimal goes through Java serialization; a null value is written too and comes back
        // as null from readSerializable.
        parcel.writeSerializable(cashbackAmountValue)
        parcel.writeInt(if (isCashbackAmountNegative) 1 else 0)
        parcel.writeString(maxCashbackAmount)
        // Enums are stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when reading older parcels.
        parcel.writeString(transactionStatus.name)
        parcel.writeString(transactionStatusDescription)
        parcel.writeString(transactionStatusAdditionalInfo)
        parcel.writeString(transactionInfo)
        parcel.writeString(rejectionReasonTypeDescription)
        parcel.writeString(transactionTypeFE.name)
        parcel.writeString(transactionCreateDate)
        parcel.writeString(deliveryCostInfo)
        parcel.writeString(conditionsToApproveDescription)
        // A nullable Boolean takes a presence flag and then the value: null writes 0; true writes
        // 1, 1; false writes 1, 0.
        if (canCreateComplaint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canCreateComplaint) 1 else 0)
        }
        // After a presence flag of 1, the nested object writes its own fields inline, so
        // ComplaintValidation.CREATOR must read exactly what its writeToParcel writes.
        if (addComplaintValidation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addComplaintValidation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetails> {
        /**
         * The `!!` reads throw NullPointerException if a non-null property was written as null.
         */
        override fun createFromParcel(parcel: Parcel): TransactionDetails {
            return TransactionDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt() != 0,
                parcel.readString(),
                TransactionStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                TransactionTypeFE.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) ComplaintValidation.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Parcelable.Creator contract: returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<TransactionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
