/*
 * Holds the value slide of a gift card, including its mode, amount, date, gradient, preview text
 * and image path, and writes it to a Parcel. The creator must read each field back in the same
 * order.
 */
package pl.ixvenia.datasource.model.response.giftcard.slide

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import pl.ixvenia.datasource.model.response.Gradient

data class ValueData(
    val mode: WishesMode = WishesMode.NORMAL,
    val value: BigDecimal?,
    val date: String?,
    val backgroundColor: Gradient,
    val previewText: String?,
    val imagePath: String?
) : GiftCardSlide() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Mode and gradient are written inline by their own writeToParcel. The creator reads them
        // with their CREATORs at the matching positions.
        mode.writeToParcel(parcel, flags)
        // The BigDecimal goes through Java serialization, which also handles null. The creator
        // casts what it reads back to BigDecimal?.
        parcel.writeSerializable(value)
        parcel.writeString(date)
        backgroundColor.writeToParcel(parcel, flags)
        parcel.writeString(previewText)
        parcel.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueData> = object : Parcelable.Creator<ValueData> {
            override fun createFromParcel(parcel: Parcel): ValueData {
                return ValueData(
                    WishesMode.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    Gradient.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ValueData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
