/*
 * Carries a receipt's validity window as two strings and makes it Parcelable by hand.
 * writeToParcel writes validFrom and then validTo, and CREATOR reads them back in that same order.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

data class ReceiptUploadValidationOutput(
    val validFrom: String,
    val validTo: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ReceiptUploadValidationOutput> {
        override fun createFromParcel(parcel: Parcel): ReceiptUploadValidationOutput {
            return ReceiptUploadValidationOutput(
                validFrom = parcel.readString()!!,
                validTo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReceiptUploadValidationOutput?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(validFrom)
        dest.writeString(validTo)
    }

}
