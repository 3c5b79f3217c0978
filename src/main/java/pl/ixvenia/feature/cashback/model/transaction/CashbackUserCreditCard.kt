/*
 * Carries one card's display data, which Gson fills from JSON by the serialized field names, and
 * lets Android pass it between components as a Parcel. Parcel values have no names, so
 * writeToParcel and CREATOR must handle the fields in the same order. The optional card type is
 * written as a presence flag, then its enum constant name if present.
 */
package pl.ixvenia.feature.cashback.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashbackUserCreditCard(
    @field:SerializedName("icon") val icon: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("cardName") val cardName: String?,
    @field:SerializedName("cardType") val cardType: CardType?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cardName)
        // The 0/1 flag tells the reader whether to read one more string; for example, flag 0 ends
        // the record with cardType null.
        if (cardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cardType.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackUserCreditCard> {
            // Reads in write order; a flag of 1 followed by a name that matches no CardType
            // constant makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): CashbackUserCreditCard = CashbackUserCreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { CardType.valueOf(parcel.readString()!!) },
            )

            override fun newArray(size: Int): Array<CashbackUserCreditCard?> = arrayOfNulls(size)
        }
    }
}
