/*
 * Holds a cashback total, a transaction count and an optional transaction status, and passes them
 * through a Parcel in a fixed order. The order is two doubles, then a 0/1 presence marker, then
 * the status name. createFromParcel must read the values in exactly that sequence. The status is
 * stored by its enum constant name, not by its position.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable
import o.Exposed
import o.FieldName
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus

data class UserCashbackSummaries(
    @field:Exposed
    @field:FieldName("cashbackAmount")
    val cashbackAmount: Double = 0.0,
    @field:Exposed
    @field:FieldName("transactionCount")
    val transactionCount: Double = 0.0,
    @field:Exposed
    @field:FieldName("transactionStatus")
    val transactionStatus: TransactionStatus? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cashbackAmount)
        parcel.writeDouble(transactionCount)
        // A null status writes only 0; otherwise the code writes 1 and then the constant's name.
        if (transactionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(transactionStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCashbackSummaries> = object : Parcelable.Creator<UserCashbackSummaries> {
            override fun createFromParcel(parcel: Parcel): UserCashbackSummaries {
                val cashbackAmount = parcel.readDouble()
                val transactionCount = parcel.readDouble()
                // The !! relies on a name always following a 1 marker, and valueOf throws
                // IllegalArgumentException if the stored name matches no TransactionStatus
                // constant.
                val transactionStatus = if (parcel.readInt() == 0) null else TransactionStatus.valueOf(parcel.readString()!!)
                return UserCashbackSummaries(
                    cashbackAmount = cashbackAmount,
                    transactionCount = transactionCount,
                    transactionStatus = transactionStatus
                )
            }

            override fun newArray(size: Int): Array<UserCashbackSummaries?> = arrayOfNulls(size)
        }
    }
}
