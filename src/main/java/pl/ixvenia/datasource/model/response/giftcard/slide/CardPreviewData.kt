/*
 * Groups a gift card preview's ordered slides with its intro and outro sound paths and makes them
 * Parcelable. Each slide carries its class name, so a list of mixed slide subclasses comes back
 * with each slide as its own type.
 */
package pl.ixvenia.datasource.model.response.giftcard.slide

import android.os.Parcel
import android.os.Parcelable

data class CardPreviewData(
    val slides: List<GiftCardSlide>,
    val introSoundFilePath: String,
    val outroSoundFilePath: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many slides to loop over. With three
        // slides it writes 3, then the three slides, then both paths.
        parcel.writeInt(slides.size)
        slides.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(introSoundFilePath)
        parcel.writeString(outroSoundFilePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPreviewData> = object : Parcelable.Creator<CardPreviewData> {
            override fun createFromParcel(parcel: Parcel): CardPreviewData {
                val slides = mutableListOf<GiftCardSlide?>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // The class loader lets the parcel resolve the concrete slide subclass
                        // named in the stream.
                        add(parcel.readParcelable(CardPreviewData::class.java.classLoader))
                    }
                }
                // Slides are read without null checks, as they were written
                @Suppress("UNCHECKED_CAST")
                return CardPreviewData(
                    slides as List<GiftCardSlide>,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CardPreviewData?> = arrayOfNulls(size)
        }
    }
}
