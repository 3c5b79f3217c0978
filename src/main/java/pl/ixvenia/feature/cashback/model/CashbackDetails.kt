/*
 * Holds a user's cashback account data as parsed from a JSON response, with Gson mapping each
 * property to its JSON key, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and CREATOR.createFromParcel reads them back in
 * exactly the same order to rebuild the object. Nullable nested values (the summaries list, the
 * withdrawal total and the credit card) are each preceded by an int presence flag. Booleans are
 * stored as ints.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard

/**
 * Constructor parameter order is the order in which createFromParcel passes the values it reads.
 * Adding or reordering a property needs matching edits in writeToParcel and CREATOR.
 */
data class CashbackDetails(

    @Expose
    @SerializedName("userCashbackSummaries") val userCashbackSummaries: List<UserCashbackSummaries>? = null,

    @Expose
    @SerializedName("createDate") val createDate: String? = null,

    @Expose
    @SerializedName("inviteCodeValidTo") val inviteCodeValidTo: String? = null,

    @Expose
    @SerializedName("inviteCode") val inviteCode: String? = null,

    @Expose
    @SerializedName("hasNewWithdrawnTransaction") val hasNewWithdrawnTransaction: Boolean = false,

    @Expose
    @SerializedName("hasNewRejectedTransaction") val hasNewRejectedTransaction: Boolean = false,

    @Expose
    @SerializedName("hasNewApprovedTransaction") val hasNewApprovedTransaction: Boolean = false,

    @Expose
    @SerializedName("hasNewPendingTransaction") val hasNewPendingTransaction: Boolean = false,

    @Expose
    @SerializedName("hasFirstTimeEntry") val hasFirstTimeEntry: Boolean = false,

    @Expose
    @SerializedName("minWithdrawalAmount") val minWithdrawalAmount: Int = 0,

    @Expose
    @SerializedName("isAccountDataDuringChange") val isAccountDataDuringChange: Boolean = false,

    @Expose
    @SerializedName("withdrawalRecipient") val withdrawalRecipient: String? = null,

    @Expose
    @SerializedName("withdrawalAccountNumber") val withdrawalAccountNumber: String? = null,

    @Expose
    @SerializedName("dashboardScaleThreshold") val dashboardScaleThreshold: Int = 0,

    @Expose
    @SerializedName("userId") val userId: String? = null,

    @SerializedName(value = "email") val emailAddress: String? = null,

    @SerializedName(value = "totalWithdrawalAmount") val totalWithdrawalAmount: Double? = null,

    @SerializedName(value = "creditCard") val creditCard: CashbackUserCreditCard? = null,

    @SerializedName(value = "automaticWithdrawalsInfo") val automaticWithdrawalsInfo: String? = null

) : BaseOutput(), Parcelable {

  // Returns 0 because no file descriptors or other special objects are written into the parcel.
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes 1 for a non-null list, then its size and each element, or just 0 for null. An empty
    // list writes 1 then 0, so it comes back as an empty list, not null.
    dest.writeInt(userCashbackSummaries?.let { 1 } ?: 0)
    userCashbackSummaries?.let {
      dest.writeInt(it.size)
      for (summaries in it) {
        summaries.writeToParcel(dest, flags)
      }
    }
    dest.writeString(this.createDate)
    dest.writeString(this.inviteCodeValidTo)
    dest.writeString(this.inviteCode)
    // Each flag becomes 1 or 0. The reader treats any nonzero int as true.
    dest.writeInt(if (hasNewWithdrawnTransaction) 1 else 0)
    dest.writeInt(if (hasNewRejectedTransaction) 1 else 0)
    dest.writeInt(if (hasNewApprovedTransaction) 1 else 0)
    dest.writeInt(if (hasNewPendingTransaction) 1 else 0)
    dest.writeInt(if (hasFirstTimeEntry) 1 else 0)
    dest.writeInt(minWithdrawalAmount)
    dest.writeInt(if (isAccountDataDuringChange) 1 else 0)
    dest.writeString(this.withdrawalRecipient)
    dest.writeString(this.withdrawalAccountNumber)
    dest.writeInt(dashboardScaleThreshold)
    dest.writeString(userId)
    dest.writeString(emailAddress)
    // The double follows only when present. Null writes just 0, while 12.5 writes 1 then 12.5.
    dest.writeInt(totalWithdrawalAmount?.let { 1 } ?: 0)
    totalWithdrawalAmount?.let {
      dest.writeDouble(it)
    }
    // The card writes its own fields inline after a presence flag. It is read back with
    // CashbackUserCreditCard.CREATOR at the same position.
    dest.writeInt(creditCard?.let { 1 } ?: 0)
    creditCard?.let {
      it.writeToParcel(dest, flags)
    }
    dest.writeString(automaticWithdrawalsInfo)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CashbackDetails> {
      override fun createFromParcel(parcel: Parcel): CashbackDetails {
        // Reads must mirror the write sequence exactly, because a Parcel is a flat stream. One
        // missing or extra read shifts every later field.
        return CashbackDetails(
            if (parcel.readInt() == 0)
              null
            else {
              // Reads the size written before the elements, then creates one summary per
              // iteration. Each one consumes the bytes its own writeToParcel produced.
              val listSize = parcel.readInt()
              val list = ArrayList<UserCashbackSummaries>(listSize)
              repeat(listSize) {
                list += UserCashbackSummaries.CREATOR.createFromParcel(parcel)
              }
              list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null
            else CashbackUserCreditCard.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
      }

      // Used by the framework to allocate typed arrays when unparceling arrays of this class.
      // Slots start as null.
      override fun newArray(size: Int): Array<CashbackDetails?> {
        return arrayOfNulls(size)
      }
    }
  }
}
