/*
 * Holds one picture slide of a gift card, with a graphic URL, an optional local image Uri and a
 * gradient background, and writes it to a Parcel. The creator reads the fields back in the same
 * order they are written.
 */
package pl.ixvenia.datasource.model.response.giftcard.slide

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import pl.ixvenia.datasource.model.response.Gradient

data class GraphicData(
    val wishes: String?,
    val graphicUrl: String?,
    val customImageUri: Uri?,
    val backgroundColor: Gradient,
    val isFirst: Boolean = false
) : GiftCardSlide() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wishes)
        parcel.writeString(graphicUrl)
        // writeParcelable records the Uri's class and accepts null. The creator therefore uses
        // readParcelable with a class loader at this position.
        parcel.writeParcelable(customImageUri, flags)
        // The gradient is written inline, so it must be read with Gradient.CREATOR at this same
        // position.
        backgroundColor.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFirst) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraphicData> = object : Parcelable.Creator<GraphicData> {
            override fun createFromParcel(parcel: Parcel): GraphicData {
                return GraphicData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(GraphicData::class.java.classLoader),
                    Gradient.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GraphicData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
