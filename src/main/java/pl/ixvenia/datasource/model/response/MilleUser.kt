/*
 * Holds a user profile mapped from JSON by Gson and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR's createFromParcel must write and read the fields in the
 * same order. Each nullable enum or Boolean is preceded by an int flag: 0 for null, 1 for present.
 * Enums are stored by constant name and rebuilt with valueOf.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MilleUser(
    @SerializedName("id")
    val id: String?,
    @SerializedName("bankUserId")
    val bankUserId: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("userType")
    val userType: UserType?,
    @SerializedName("genderType")
    val genderType: GenderType?,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("bankToken")
    val bankToken: String?,
    @SerializedName("hasCreditCard")
    val hasCreditCard: Boolean?
) : Parcelable {

    /**
     * isBankClient is true only for BankClient and BankClientWithCashback; the SerializedName
     * values map JSON strings such as "Normal, Cashback" to these constants.
     */
    enum class UserType(val isBankClient: Boolean) {
        @SerializedName("Unknown")
        Unknown(false),
        @SerializedName("Normal")
        Normal(false),
        @SerializedName("BankClient")
        BankClient(true),
        @SerializedName("Normal, Cashback")
        NormalWithCashback(false),
        @SerializedName("BankClient, Cashback")
        BankClientWithCashback(true)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes four strings, then userType, genderType, three strings and hasCreditCard;
     * createFromParcel reads in exactly this order, so any change must be made in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bankUserId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (userType != null) {
            parcel.writeInt(1)
            parcel.writeString(userType.name)
        } else {
            parcel.writeInt(0)
        }
        if (genderType != null) {
            parcel.writeInt(1)
            parcel.writeString(genderType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(birthdate)
        parcel.writeString(email)
        parcel.writeString(bankToken)
        if (hasCreditCard != null) {
            parcel.writeInt(1)
            // The value goes as a second int after the presence flag, so true is written as 1, 1
            // and false as 1, 0.
            parcel.writeInt(if (hasCreditCard) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MilleUser> = object : Parcelable.Creator<MilleUser> {
            override fun createFromParcel(parcel: Parcel): MilleUser {
                return with(parcel) {
                    MilleUser(
                        id = readString(),
                        bankUserId = readString(),
                        firstName = readString(),
                        lastName = readString(),
                        userType = if (readInt() == 0) {
                            null
                        } else {
                            val readString = readString()
                            // valueOf throws IllegalArgumentException if the stored name is not
                            // one of the enum's constants.
                            UserType.valueOf(readString!!)
                        },
                        genderType = if (readInt() == 0) {
                            null
                        } else {
                            val readString = readString()
                            GenderType.valueOf(readString!!)
                        },
                        birthdate = readString(),
                        email = readString(),
                        bankToken = readString(),
                        hasCreditCard = if (readInt() == 0) {
                            null
                        } else {
                            // Any nonzero int reads as true; for example, a flag of 1 followed by
                            // 0 gives false.
                            readInt() != 0
                        }
                    )
                }
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<MilleUser?> = arrayOfNulls(size = size)
        }
    }
}
