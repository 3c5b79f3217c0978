/*
 * Parcelable holder for card expiry, number, CVV and an optional scaOnlineCode mapped to the JSON
 * name ScaOnlineCode. writeToParcel and createFromParcel must keep the same four-string order,
 * because Parcel values are read back by position.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

import android.os.Parcel
import android.os.Parcelable

import serialization.JsonName

data class DebitCardProtectedDetails(val expirationDate: String, val cardNumber: String, val CVV: String,
                                     @JsonName("ScaOnlineCode") val scaOnlineCode: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expirationDate)
        parcel.writeString(cardNumber)
        parcel.writeString(CVV)
        parcel.writeString(scaOnlineCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebitCardProtectedDetails> {
        override fun createFromParcel(parcel: Parcel): DebitCardProtectedDetails {
            // The first three reads are asserted non-null and throw if empty; only the fourth,
            // scaOnlineCode, may come back null.
            return DebitCardProtectedDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DebitCardProtectedDetails?> {
            return arrayOfNulls(size)
        }
    }


}
