/*
 * Holds a user's settings (an email notification flag and address, saved discount and observed
 * brand counts kept as strings, and an onboarding flag), mapped from JSON keys through JsonName
 * and passed as a Parcelable. Defaults are false and empty strings. writeToParcel writes an int,
 * three strings and an int, and CREATOR reads them back in that same order.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import common.JsonName

/**
 * User's settings data model
 */
data class UserSettings(
    @JsonName("hasEmailNotifications")
    val hasEmailNotifications: Boolean = false,

    @JsonName("savedDiscountsCount")
    val savedDiscountsCount: String = "",

    @JsonName("observedBrandsCount")
    val observedBrandsCount: String = "",

    @JsonName("emailForNotifications")
    val emailForNotifications: String = "",

    @JsonName("hasSeenOnboarding")
    val hasSeenOnboarding: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go in as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (hasEmailNotifications) 1 else 0)
        parcel.writeString(savedDiscountsCount)
        parcel.writeString(observedBrandsCount)
        parcel.writeString(emailForNotifications)
        parcel.writeInt(if (hasSeenOnboarding) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserSettings> = object : Parcelable.Creator<UserSettings> {
            override fun createFromParcel(parcel: Parcel): UserSettings {
                val hasEmailNotifications = parcel.readInt() != 0
                // The properties are non-null, so writeToParcel never writes null here. The !!
                // throws NullPointerException only if a parcel from elsewhere holds null at this
                // position.
                val savedDiscountsCount = parcel.readString()!!
                val observedBrandsCount = parcel.readString()!!
                val emailForNotifications = parcel.readString()!!
                val hasSeenOnboarding = parcel.readInt() != 0

                return UserSettings(
                    hasEmailNotifications,
                    savedDiscountsCount,
                    observedBrandsCount,
                    emailForNotifications,
                    hasSeenOnboarding
                )
            }

            override fun newArray(size: Int): Array<UserSettings?> = arrayOfNulls(size)
        }
    }
}
