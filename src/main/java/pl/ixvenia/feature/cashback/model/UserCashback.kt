/*
 * Holds the user's cashback account state and an optional credit card, and flattens them into a
 * Parcel so they can move between Android components. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. First come two booleans as ints, then the account
 * number and recipient as strings, then a presence marker followed by the card's own parcel data.
 * A change to either method needs the matching change in the other, or later fields are read from
 * the wrong bytes.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable
import o.FieldName
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard

data class UserCashback(
    @field:FieldName("isAccountDataDuringChange")
    val isCashbackAccountDataDuringChange: Boolean = false,
    @field:FieldName("hasAnyAffiliateTransaction")
    val hasAnyAffiliateTransaction: Boolean = false,
    @field:FieldName("cashbackAccountNumber")
    val cashbackAccountNumber: String? = null,
    @field:FieldName("cashbackRecipient")
    val cashbackRecipient: String? = null,
    @field:FieldName("creditCard")
    val creditCard: CashbackUserCreditCard? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCashbackAccountDataDuringChange) 1 else 0)
        parcel.writeInt(if (hasAnyAffiliateTransaction) 1 else 0)
        parcel.writeString(cashbackAccountNumber)
        parcel.writeString(cashbackRecipient)
        // A 0/1 marker comes before the card so the reader knows whether card data follows; a null
        // card writes only 0.
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCashback> = object : Parcelable.Creator<UserCashback> {
            override fun createFromParcel(parcel: Parcel): UserCashback {
                val isCashbackAccountDataDuringChange = parcel.readInt() != 0
                val hasAnyAffiliateTransaction = parcel.readInt() != 0
                // readString gives back null where a null string was written, so both nullable
                // strings survive the round trip.
                val cashbackAccountNumber = parcel.readString()
                val cashbackRecipient = parcel.readString()
                // A marker of 0 yields null; otherwise the card's creator reads exactly the bytes
                // that creditCard.writeToParcel wrote.
                val creditCard = if (parcel.readInt() == 0) null else CashbackUserCreditCard.CREATOR.createFromParcel(parcel)

                return UserCashback(
                    isCashbackAccountDataDuringChange = isCashbackAccountDataDuringChange,
                    hasAnyAffiliateTransaction = hasAnyAffiliateTransaction,
                    cashbackAccountNumber = cashbackAccountNumber,
                    cashbackRecipient = cashbackRecipient,
                    creditCard = creditCard
                )
            }

            override fun newArray(size: Int): Array<UserCashback?> = arrayOfNulls(size)
        }
    }
}
