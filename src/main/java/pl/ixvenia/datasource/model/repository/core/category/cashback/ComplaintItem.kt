/*
 * Holds one cashback complaint's details and button flags, and flattens them into an Android
 * Parcel and back again. writeToParcel writes the fields in a fixed order, with an int marker
 * before each nullable enum-like field. CREATOR.createFromParcel reads them back in exactly that
 * same order, so the two methods must always change together.
 */
package pl.ixvenia.datasource.model.repository.core.category.cashback

import android.os.Parcel
import android.os.Parcelable

data class ComplaintItem(
    var id: String? = null,
    var complaintType: ComplaintType? = null,
    var complaintTypeDescription: String? = null,
    var complaintStatus: ComplaintStatus? = null,
    var complaintStatusDescription: String? = null,
    var rejectionReasonTypeDescription: String? = null,
    var transactionId: String? = null,
    var userGivenCashbackAmount: String? = null,
    var userGivenDescription: String? = null,
    var registrationDate: String = "",
    var closeDate: String? = null,
    var isShowComplainButton: Boolean = false,
    var isEnabledComplainButton: Boolean = false
) : Parcelable {

    /**
     * This write order is the parcel format: reordering a field or adding one without mirroring it
     * in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A marker of 0 alone means null, while 1 is followed by the constant's name, which
        // createFromParcel turns back into a value with valueOf.
        if (complaintType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(complaintType?.name)
        }
        parcel.writeString(complaintTypeDescription)
        if (complaintStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(complaintStatus?.name)
        }
        parcel.writeString(complaintStatusDescription)
        parcel.writeString(rejectionReasonTypeDescription)
        parcel.writeString(transactionId)
        parcel.writeString(userGivenCashbackAmount)
        parcel.writeString(userGivenDescription)
        parcel.writeString(registrationDate)
        parcel.writeString(closeDate)
        // Booleans are written as ints: true becomes 1, and the reader treats any non-zero value
        // as true.
        parcel.writeInt(if (isShowComplainButton) 1 else 0)
        parcel.writeInt(if (isEnabledComplainButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintItem> {
        override fun createFromParcel(parcel: Parcel): ComplaintItem {
            // Arguments are read by position in write order. registrationDate is asserted non-null
            // because its field is non-nullable and is always written from a non-null value.
            return ComplaintItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ComplaintType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ComplaintStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ComplaintItem?> {
            return arrayOfNulls(size)
        }
    }

}
