/*
 * Describes one cashback withdrawal that Gson deserializes and Android passes through Parcels. The
 * attached card is nested by calling CashbackUserCreditCard's own writeToParcel and CREATOR, so
 * the two parcel formats must stay in step. The no-argument copy makes a new instance with the
 * same field values.
 */
package pl.ixvenia.feature.cashback.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.Barrier

data class CashbackUserWithdrawItem(
    @field:SerializedName("withdrawalStatus") val withdrawalStatus: String,
    @field:SerializedName("withdrawalStatusDescription") var withdrawalStatusDescription: String = "",
    @field:SerializedName("amount") val amount: String,
    @field:SerializedName("accountNumber") val accountNumber: String,
    @field:SerializedName("recipient") val recipient: String,
    @field:SerializedName("firstSuccessDate") var firstSuccessDate: String? = null,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("creditCard") var creditCard: CashbackUserCreditCard? = null,
) : Barrier, Parcelable {

    /**
     * Passes every constructor field in order, so the result is equal to this item; it is shallow,
     * and creditCard points to the same card object. Reassigning a var field on either item later
     * leaves the other unchanged.
     */
    fun copy(): CashbackUserWithdrawItem = CashbackUserWithdrawItem(
        withdrawalStatus,
        withdrawalStatusDescription,
        amount,
        accountNumber,
        recipient,
        firstSuccessDate,
        id,
        title,
        creditCard,
    )

    /**
     * Each write here must match the read at the same position in CREATOR, since a Parcel keeps
     * only the order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawalStatus)
        parcel.writeString(withdrawalStatusDescription)
        parcel.writeString(amount)
        parcel.writeString(accountNumber)
        parcel.writeString(recipient)
        parcel.writeString(firstSuccessDate)
        parcel.writeString(id)
        parcel.writeString(title)
        // The 0/1 flag tells the reader whether card data follows. The card writes its fields
        // inline into this same parcel, with no class name, so reading must go through
        // CashbackUserCreditCard.CREATOR directly.
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackUserWithdrawItem> {
            // Reads the nine values in write order; only firstSuccessDate and title may come back
            // null. withdrawalStatusDescription takes the value that was written, not the
            // constructor's empty default.
            override fun createFromParcel(parcel: Parcel): CashbackUserWithdrawItem = CashbackUserWithdrawItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { CashbackUserCreditCard.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<CashbackUserWithdrawItem?> = arrayOfNulls(size)
        }
    }
}
