/*
 * Carries a single flag saying whether the e-mail is validated. It is a BaseOutput that can also
 * be passed through a Parcel. writeToParcel stores the flag as one int, and CREATOR reads it back
 * from that same slot.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable
import o.FieldName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class CashbackWithdrawalConditionsOutput(
    @field:FieldName("isEmailValidated")
    val isEmailValidated: Boolean
) : BaseOutput(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isEmailValidated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackWithdrawalConditionsOutput> =
            object : Parcelable.Creator<CashbackWithdrawalConditionsOutput> {
                override fun createFromParcel(parcel: Parcel): CashbackWithdrawalConditionsOutput {
                    // Any nonzero int reads as true, so 1 reads back as true and 0 as false.
                    val isEmailValidated = parcel.readInt() != 0
                    return CashbackWithdrawalConditionsOutput(isEmailValidated)
                }

                override fun newArray(size: Int): Array<CashbackWithdrawalConditionsOutput?> = arrayOfNulls(size)
            }
    }
}
