/*
 * Holds one named validation message from JSON and lets it cross Android Parcel boundaries by
 * writing name, then message.
 */
package pl.ixvenia.datasource.model.legacy.output

import android.os.Parcel
import android.os.Parcelable
import vendor.JsonKey

data class ValidationError (
    @JsonKey(name = "name")
    val name: String?,
    @JsonKey(name = "message")
    val message: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(message)
    }

    /**
     * Zero states that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationError> {
        override fun createFromParcel(parcel: Parcel): ValidationError {
            // Reads must keep the write order; swapping them would swap name and message.
            return ValidationError(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ValidationError?> {
            return arrayOfNulls(size)
        }
    }
}
