/*
 * Parcelable pair of a cashback amount and a transaction status, both defaulted, parceled by hand.
 * Creator reads the double and then the enum name in the order writeToParcel writes them, so both
 * sides must change together.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus

data class UserCashbackSummary(
    val cashbackAmount: Double = 0.00,
    val transactionStatus: TransactionStatus = TransactionStatus.Unknown,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cashbackAmount)
        parcel.writeString(transactionStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserCashbackSummary> {
        override fun createFromParcel(parcel: Parcel): UserCashbackSummary {
            return UserCashbackSummary(
                parcel.readDouble(),
                TransactionStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserCashbackSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCashbackSummary> = Creator()
    }
}
