/*
 * Parcelable state for a gift card preview animation, holding its slides and three sound URLs so
 * it can travel through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * order: the slide count, each slide, then the start, intro and outro sound URLs.
 */
package pl.ixvenia.datasource.model.response.giftcard.receive

import android.os.Parcel
import android.os.Parcelable
import pl.ixvenia.datasource.model.response.giftcard.slide.GiftCardSlide

/**
 * State of gift card preview animation
 */
data class GiftCardPreviewAnimationState(
        val slides: List<GiftCardSlide>,
        val startSoundUrl: String,
        val introSoundUrl: String,
        val outroSoundUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Slides are written as a count followed by each slide
        parcel.writeInt(slides.size)
        for (slide in slides) {
            // Each slide is written as a Parcelable, so GiftCardSlide has to implement Parcelable.
            parcel.writeParcelable(slide, flags)
        }
        parcel.writeString(startSoundUrl)
        parcel.writeString(introSoundUrl)
        parcel.writeString(outroSoundUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCardPreviewAnimationState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GiftCardPreviewAnimationState {
            // With a count of 3, three readParcelable calls run before the first string is read.
            val size = parcel.readInt()
            val slides = ArrayList<GiftCardSlide?>(size)
            for (i in 0 until size) {
                // This class's class loader is passed so the slide class can be resolved.
                slides.add(parcel.readParcelable(GiftCardPreviewAnimationState::class.java.classLoader))
            }
            // Each string is asserted non-null with !!, so a null string in the parcel throws
            // here.
            return GiftCardPreviewAnimationState(
                    slides as List<GiftCardSlide>,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GiftCardPreviewAnimationState?> {
            return arrayOfNulls(size)
        }
    }
}
