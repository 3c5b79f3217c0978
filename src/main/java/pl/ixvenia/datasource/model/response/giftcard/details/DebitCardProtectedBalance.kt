/*
 * Parcelable holder for a single card balance string, which is written to and read back from a
 * Parcel as exactly one string.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

import android.os.Parcel
import android.os.Parcelable

data class DebitCardProtectedBalance(val cardBalance: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebitCardProtectedBalance> {
        override fun createFromParcel(parcel: Parcel): DebitCardProtectedBalance {
            // Reading assumes writeToParcel stored a non-null string; a null read here throws
            // through the non-null assertion.
            return DebitCardProtectedBalance(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DebitCardProtectedBalance?> {
            return arrayOfNulls(size)
        }
    }

}
