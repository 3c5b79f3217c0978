/*
 * Holds one cashback withdrawal and converts it two ways: to an Android Parcel and to a JSON
 * string through Gson. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order. The status travels as its enum name and the boolean as an int. toString and
 * fromString form a JSON round trip.
 */
package pl.ixvenia.datasource.model.repository.core.category.cashback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import o.WithdrawalStatus

data class WithdrawalDetails(
        val id: String,
        val icon: String?,
        val status: WithdrawalStatus,
        var statusDescription: String,
        val amount: String,
        val accountNumber: String,
        val recipient: String,
        val title: String,
        val isAutomaticWithdrawal: Boolean,
        val date: String
) : Parcelable {

    // Serialized as JSON so that fromString can read it back
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    class Creator : Parcelable.Creator<WithdrawalDetails> {
        override fun createFromParcel(source: Parcel): WithdrawalDetails {
            // Reads values in exactly the order writeToParcel wrote them. Every string except icon
            // is asserted non-null with !!, so a null there throws. An unknown status name makes
            // valueOf throw IllegalArgumentException.
            return WithdrawalDetails(
                    source.readString()!!,
                    source.readString(),
                    WithdrawalStatus.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WithdrawalDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalDetails> = Creator()

        // Parses the JSON form produced by toString; null if it can't be read
        fun fromString(string: String): WithdrawalDetails? {
            // Any failure, including malformed JSON, is caught and turned into null, so callers
            // must handle a missing result.
            return try {
                val gson = Gson()
                gson.fromJson(string, WithdrawalDetails::class.java)
            } catch (_: Throwable) {
                null
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(icon)
            // Stored by name so the reader can rebuild it with WithdrawalStatus.valueOf.
            writeString(status.name)
            writeString(statusDescription)
            writeString(amount)
            writeString(accountNumber)
            writeString(recipient)
            writeString(title)
            // true is written as 1 and false as 0. The reader treats any non-zero value as true.
            writeInt(if (isAutomaticWithdrawal) 1 else 0)
            writeString(date)
        }
    }
}
