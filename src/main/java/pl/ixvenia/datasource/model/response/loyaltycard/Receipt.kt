/*
 * Receipt passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order, so the two must change together.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class Receipt(
        val imageId: String,
        val receiptNumber: String,
        val totalGrossSalesValue: BigDecimal,
        val companyName: String,
        val brandId: String?,
        val timeOfSale: String?,
        val imagePath: String,
        val isOnline: Boolean? = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(receiptNumber)
        // BigDecimal goes through Java serialization, and createFromParcel casts it back.
        parcel.writeSerializable(totalGrossSalesValue)
        parcel.writeString(companyName)
        parcel.writeString(brandId)
        parcel.writeString(timeOfSale)
        parcel.writeString(imagePath)
        // A presence flag precedes the value of the nullable Boolean
        if (isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            return Receipt(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
