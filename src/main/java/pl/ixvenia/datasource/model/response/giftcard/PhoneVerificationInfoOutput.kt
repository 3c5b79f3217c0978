/*
 * Carries a phone verification response's HTML, which Gson fills from the htmlContent key, and
 * moves it through Android parcels by writing that single string and reading it back.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.legacy.output.BaseOutput

data class PhoneVerificationInfoOutput(
    @SerializedName("htmlContent")
    val htmlContent: String,
) : BaseOutput(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneVerificationInfoOutput> = Creator()
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PhoneVerificationInfoOutput> {
        /**
         * Reads back the one string writeToParcel writes, so any new field must be written and
         * read in the same order.
         */
        override fun createFromParcel(parcel: Parcel): PhoneVerificationInfoOutput =
            PhoneVerificationInfoOutput(parcel.readString()!!)

        override fun newArray(size: Int): Array<PhoneVerificationInfoOutput?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(htmlContent)
    }
}
