/*
 * Wraps the onboarding object found under the "onboarding" JSON key. In a Parcel it writes nothing
 * of its own, so its bytes are exactly those of the wrapped OnboardingData.
 */
package pl.ixvenia.datasource.model.response.onboarding

import android.os.Parcel
import android.os.Parcelable
import o.JsonField
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class OnboardingDataItem(@field:JsonField("onboarding") val onboardingData: OnboardingData): BaseOutput(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        onboardingData.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OnboardingDataItem> {
        /**
         * Reads the layout that OnboardingData writes and wraps the result.
         */
        override fun createFromParcel(parcel: Parcel) = OnboardingDataItem(OnboardingData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<OnboardingDataItem?> = arrayOfNulls(size)
    }
}
