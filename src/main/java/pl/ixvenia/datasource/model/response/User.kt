/*
 * Holds the user profile that Gson fills from JSON and that Android moves between components as a
 * Parcel. A Parcel stores no field names, so writeToParcel and the companion CREATOR must write
 * and read the fields in the same order. Location, settings, widget tabs, cashback and loyalty
 * programs each write and read themselves through their own writeToParcel and CREATOR. Nullable
 * non-string values get an int presence flag first, and lists get their size first, so the reader
 * knows what follows.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.feature.cashback.model.UserCashback

/**
 * Each property is filled from the JSON key in its SerializedName; note that widgetTabs comes from
 * the key tabs.
 */
data class User(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("firstName") val firstName: String? = null,
        @field:SerializedName("lastName") val lastName: String? = null,
        @field:SerializedName("displayName") val displayName: String,
        @field:SerializedName("email") val email: String,
        @field:SerializedName("providerName") val providerName: String,
        @field:SerializedName("genderType") val genderType: GenderType,
        @field:SerializedName("birthdate") val birthdate: String? = null,
        @field:SerializedName("phoneNumber") val phoneNumber: String? = null,
        @field:SerializedName("zipCode") val zipCode: String? = null,
        @field:SerializedName("location") val location: UserLocation,
        @field:SerializedName("settings") val settings: UserSettings,
        @field:SerializedName("isPersonalizationDone") val isPersonalizationDone: Boolean,
        @field:SerializedName("emailVerifiedStatus") val emailVerifiedStatus: EmailVerificationStatus,
        @field:SerializedName("tutorialStatus") val tutorialStatus: TutorialStatus,
        @field:SerializedName("hasCreditCard") val hasCreditCard: Boolean,
        @field:SerializedName("isFlyerUser") val isFlyerUser: Boolean? = null,
        @field:SerializedName("tabs") val widgetTabs: List<WidgetTab>,
        @field:SerializedName("publisherProvidedId") val publisherProvidedId: String = "",
        @field:SerializedName("cashback") val cashback: UserCashback? = null,
        @field:SerializedName("userType") val userType: UserType,
        @field:SerializedName("userSubType") val userSubType: UserSubType?,
        @field:SerializedName("bankUserId") val bankUserId: String? = null,
        @field:SerializedName("loyaltyPrograms") val loyaltyPrograms: List<LoyaltyProgram>? = null) : Parcelable {

    override fun describeContents(): Int = 0

    // Writes the properties in constructor order, and createFromParcel reads them back one for
    // one, so adding, removing or reordering a write here without the same change there shifts
    // every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(firstName)
            writeString(lastName)
            writeString(displayName)
            writeString(email)
            writeString(providerName)
            // Enums are written as their constant name and rebuilt with valueOf, which throws
            // IllegalArgumentException if no constant has that name.
            writeString(genderType.name)
            // writeString accepts null for the nullable strings, and readString gives it back as
            // null, so these need no presence flag.
            writeString(birthdate)
            writeString(phoneNumber)
            writeString(zipCode)
            // Nested objects write inline with no marker, so the reader must call their CREATORs
            // at exactly this point.
            location.writeToParcel(dest, flags)
            settings.writeToParcel(dest, flags)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isPersonalizationDone) 1 else 0)
            writeString(emailVerifiedStatus.name)
            writeString(tutorialStatus.name)
            writeInt(if (hasCreditCard) 1 else 0)

            // A nullable Boolean takes a presence flag and then its value: true writes 1,1, false
            // writes 1,0 and null writes only 0.
            if (isFlyerUser != null) {
                writeInt(1)
                writeInt(if (isFlyerUser) 1 else 0)
            } else {
                writeInt(0)
            }

            // The size prefix tells the reader how many tabs follow; an empty list writes 0 and
            // nothing else.
            writeInt(widgetTabs.size)
            for (widgetTab in widgetTabs) {
                widgetTab.writeToParcel(dest, flags)
            }

            writeString(publisherProvidedId)

            // Flag 1 comes before cashback's own fields, and null writes only 0.
            if (cashback != null) {
                writeInt(1)
                cashback.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }

            writeString(userType.name)

            // The subtype name is written only after flag 1, because valueOf on the reading side
            // cannot take null.
            if (userSubType != null) {
                writeInt(1)
                writeString(userSubType.name)
            } else {
                writeInt(0)
            }

            writeString(bankUserId)

            // A present list writes flag 1 and then its size, so two programs write 1,2 and then
            // both entries. An empty list writes 1,0 and reads back as an empty list, while null
            // writes 0 and reads back as null.
            if (loyaltyPrograms != null) {
                writeInt(1)
                writeInt(loyaltyPrograms.size)
                for (loyaltyProgram in loyaltyPrograms) {
                    loyaltyProgram.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }

        }
    }

    // One loyalty entry: programId may be null, and cardId defaults to an empty string.
    data class LoyaltyProgram(
            @field:SerializedName("programId") val programId: String? = null,
            @field:SerializedName("cardId") val cardId: String = "") : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes two strings, and CREATOR below reads them back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(programId)
            writeString(cardId)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<LoyaltyProgram> = object : Parcelable.Creator<LoyaltyProgram> {
                // cardId is non-null, so its read uses !! and throws NullPointerException if its
                // slot holds null.
                override fun createFromParcel(source: Parcel): LoyaltyProgram =
                        LoyaltyProgram(
                                source.readString(),
                                source.readString()!!)

                override fun newArray(size: Int): Array<LoyaltyProgram?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Arguments are positional, and each read consumes the parcel in the order
            // writeToParcel wrote it. The !! marks values that were written from non-null
            // properties.
            override fun createFromParcel(source: Parcel): User = User(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    GenderType.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    UserLocation.CREATOR.createFromParcel(source),
                    UserSettings.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    EmailVerificationStatus.valueOf(source.readString()!!),
                    TutorialStatus.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    if (source.readInt() != 0) source.readInt() != 0 else null,
                    ArrayList<WidgetTab>().apply {
                        // Reads the tab count first, then that many tabs, into the list that
                        // becomes widgetTabs.
                        repeat(source.readInt()) {
                            add(WidgetTab.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readString()!!,
                    if (source.readInt() != 0) UserCashback.CREATOR.createFromParcel(source) else null,
                    UserType.valueOf(source.readString()!!),
                    if (source.readInt() != 0) UserSubType.valueOf(source.readString()!!) else null,
                    source.readString(),
                    if (source.readInt() != 0) ArrayList<LoyaltyProgram>().apply {
                        // Runs only when the presence flag was non-zero, and the int read here is
                        // the program count.
                        repeat(source.readInt()) {
                            add(LoyaltyProgram.CREATOR.createFromParcel(source))
                        }
                    } else null)

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
