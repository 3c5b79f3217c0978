/*
 * Holds the list of onboardings not yet seen, read from the "data" JSON key. It parcels the list
 * as a count followed by each OnboardingName record.
 */
package pl.ixvenia.datasource.model.response.onboarding

import android.os.Parcel
import android.os.Parcelable
import o.JsonField
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class UnseenOnboardings(
    @field:JsonField("data") val unseenOnboardings: List<OnboardingName>
): BaseOutput(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unseenOnboardings.size)
        unseenOnboardings.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UnseenOnboardings> {
        /**
         * Reads the count, then that many OnboardingName records, and passes the filled list to
         * the constructor through run. A count of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = mutableListOf<OnboardingName>().apply {
            repeat(parcel.readInt()) {
                add(OnboardingName.CREATOR.createFromParcel(parcel))
            }
        }.run(::UnseenOnboardings)

        override fun newArray(size: Int): Array<UnseenOnboardings?> = arrayOfNulls(size)
    }
}
