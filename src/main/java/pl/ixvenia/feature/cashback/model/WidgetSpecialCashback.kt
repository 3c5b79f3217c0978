/*
 * Carries a special cashback entry made of an id, an optional maximum cashback text and an
 * override flag. writeToParcel writes these as two strings and one int, and CREATOR reads them
 * back in that same order.
 */
package pl.ixvenia.feature.cashback.model

import android.os.Parcel
import android.os.Parcelable

data class WidgetSpecialCashback(
        val id: String,
        val maxCashback: String?,
        val overrideSegmentMaxCashback: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetSpecialCashback> = object : Parcelable.Creator<WidgetSpecialCashback> {
            override fun createFromParcel(parcel: Parcel): WidgetSpecialCashback {
                // A null id fails at the !!, while a null maxCashback round-trips as null. The
                // flag is written as 1 or 0, and on reading any nonzero int is taken as true.
                return WidgetSpecialCashback(
                        id = parcel.readString()!!,
                        maxCashback = parcel.readString(),
                        overrideSegmentMaxCashback = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WidgetSpecialCashback?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(maxCashback)
        dest.writeInt(if (overrideSegmentMaxCashback) 1 else 0)
    }
}
