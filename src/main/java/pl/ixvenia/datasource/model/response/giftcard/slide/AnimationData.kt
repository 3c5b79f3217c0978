/*
 * Holds one animated gift card slide and flattens it into a Parcel. The creator rebuilds it by
 * reading the fields in exactly the order writeToParcel writes them.
 */
package pl.ixvenia.datasource.model.response.giftcard.slide

import android.os.Parcel
import android.os.Parcelable

import pl.ixvenia.datasource.model.response.Gradient

data class AnimationData(
    val wishes: String?,
    val animationUrl: String?,
    val backgroundColor: Gradient,
    val isFirst: Boolean = false
) : GiftCardSlide() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wishes)
        parcel.writeString(animationUrl)
        // The gradient is written inline without a class header. The creator must therefore read
        // it with Gradient.CREATOR directly rather than with readParcelable.
        backgroundColor.writeToParcel(parcel, flags)
        // Booleans travel as 1 or 0, and the creator maps any nonzero int back to true.
        parcel.writeInt(if (isFirst) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationData> = object : Parcelable.Creator<AnimationData> {
            override fun createFromParcel(parcel: Parcel): AnimationData {
                return AnimationData(
                    parcel.readString(),
                    parcel.readString(),
                    Gradient.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AnimationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
