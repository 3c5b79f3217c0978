/*
 * Carries one flag, canCreateComplaint, and makes it Parcelable by hand. writeToParcel stores the
 * flag as a single int and CREATOR reads that int back, so both sides must keep the same layout.
 */
package pl.ixvenia.datasource.model.response.output

import android.os.Parcel
import android.os.Parcelable
import o.JsonName

data class CashbackValidateComplaintOutput(
        @JsonName("canCreateComplaint") val canCreateComplaint: Boolean
) : BaseOutput(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as 1 or 0.
        parcel.writeInt(if (canCreateComplaint) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<CashbackValidateComplaintOutput> {
                    override fun createFromParcel(parcel: Parcel): CashbackValidateComplaintOutput {
                        // Any nonzero int reads back as true, not only 1.
                        val canCreateComplaint = parcel.readInt() != 0
                        return CashbackValidateComplaintOutput(canCreateComplaint)
                    }

                    override fun newArray(size: Int): Array<CashbackValidateComplaintOutput?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
