/*
 * Holds one onboarding flow parsed from JSON and moves it through an Android Parcel. writeToParcel
 * writes the id, gradient, button text, forced flag, then a count and each screen.
 * createFromParcel must read them back in exactly that order, because a Parcel carries no field
 * names.
 */
package pl.ixvenia.datasource.model.response.onboarding

import android.os.Parcel
import android.os.Parcelable
import o.JsonField
import pl.ixvenia.datasource.model.response.Gradient
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class OnboardingData(
    @field:JsonField("onboardingId") val onboardingId: String,
    @field:JsonField("color") val backgroundColor: Gradient,
    @field:JsonField("buttonText") val buttonText: String,
    @field:JsonField("isForcedToSeeAll") val isForcedToSeeAll: Boolean,
    @field:JsonField("screens") val screens: List<Screen>
): BaseOutput(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(onboardingId)
        backgroundColor.writeToParcel(parcel, flags)
        parcel.writeString(buttonText)
        // The flag travels as an int, 1 for true and 0 for false; on reading, any non-zero value
        // counts as true.
        parcel.writeInt(if (isForcedToSeeAll) 1 else 0)
        // The count comes first so the reader knows how many Screen records follow; with no
        // screens only the 0 is written.
        parcel.writeInt(screens.size)
        screens.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<OnboardingData> {
        override fun createFromParcel(parcel: Parcel): OnboardingData {
            return OnboardingData(
                parcel.readString(),
                Gradient.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                mutableListOf<Screen>().apply {
                    repeat(parcel.readInt()) {
                        add(Screen.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<OnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
