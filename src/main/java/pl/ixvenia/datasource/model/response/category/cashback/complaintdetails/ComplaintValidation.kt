/*
 * Holds a complaint type, a code and a validation message, and lets Android pass them through a
 * Parcel. writeToParcel writes the enum name and then the two strings. The Parcel constructor
 * reads them back in that same order, so the two must always change together.
 */
package pl.ixvenia.datasource.model.response.category.cashback.complaintdetails

import android.os.Parcel
import android.os.Parcelable
import pl.ixvenia.datasource.model.repository.core.category.cashback.ComplaintType

data class ComplaintValidation(
    val complaintType: ComplaintType,
    val code: String,
    val validationMessage: String
) : Parcelable {
    /**
     * The !! assertions throw if a string was written as null. valueOf throws if the stored name
     * matches no ComplaintType constant.
     */
    constructor(parcel: Parcel) : this(
        ComplaintType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(complaintType.name)
        parcel.writeString(code)
        parcel.writeString(validationMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintValidation> {
        override fun createFromParcel(parcel: Parcel): ComplaintValidation {
            return ComplaintValidation(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintValidation?> {
            return arrayOfNulls(size)
        }
    }
}
