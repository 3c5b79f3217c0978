/*
 * Describes one onboarding screen with an optional type and three optional texts, and writes them
 * to a Parcel and reads them back in the same order.
 */
package pl.ixvenia.datasource.model.response.onboarding

import android.os.Parcel
import android.os.Parcelable
import o.JsonField
import o.ScreenType

data class Screen(
    @field:JsonField("type") val screenType: ScreenType?,
    @field:JsonField("assetUrl") val assetUrl: String? = null,
    @field:JsonField("title") val title: String? = null,
    @field:JsonField("text") val text: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag precedes the optional type name
        if (screenType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so createFromParcel can rebuild it with
            // valueOf.
            parcel.writeString(screenType.name)
        }
        // Parcel.writeString accepts null and readString returns it, so the optional strings need
        // no presence flag of their own.
        parcel.writeString(assetUrl)
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel): Screen {
            return Screen(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // ScreenType constant.
                    ScreenType.valueOf(parcel.readString())
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Screen?> {
            return arrayOfNulls(size)
        }
    }
}
