/*
 * Carries one debit card's details, balance, PIN-change state and key status, and makes them
 * Parcelable. writeToParcel writes the fields in a fixed order, and the parcel constructor reads
 * them back in that same order; CREATOR is how Android reaches that constructor when unpacking.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

import android.os.Parcel
import android.os.Parcelable
import pl.ixvenia.datasource.model.response.AuthorizationKeyStatus

data class DebitCardDetails(
    val id: String,
    val details: String,
    val balance: String,
    val pinChangeLockEndDate: String?,
    val pinChangeCount: Int,
    val wishCardId: String?,
    val publicKeyStatusType: AuthorizationKeyStatus,
    val isPushProvisioningEnabled: Boolean,
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. The !! reads throw if a non-null field
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        AuthorizationKeyStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(details)
        parcel.writeString(balance)
        parcel.writeString(pinChangeLockEndDate)
        parcel.writeInt(pinChangeCount)
        parcel.writeString(wishCardId)
        // The enum travels as its name and is rebuilt with valueOf, which throws on an unknown
        // name.
        parcel.writeString(publicKeyStatusType.name)
        // Reading treats any nonzero int as true.
        parcel.writeInt(if (isPushProvisioningEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebitCardDetails> {
        override fun createFromParcel(parcel: Parcel): DebitCardDetails {
            return DebitCardDetails(parcel)
        }

        override fun newArray(size: Int): Array<DebitCardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
