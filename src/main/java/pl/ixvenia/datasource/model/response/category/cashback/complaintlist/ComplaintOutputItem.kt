/*
 * Carries one complaint's list fields, all optional, and lets it travel through a Parcel or
 * convert to a ComplaintItem. writeToParcel and the Parcel constructor must match field by field.
 * Strings are written as they are. Each nullable enum is written as a 1 or 0 presence flag,
 * followed by its name only when it is present. The two button booleans are written as ints.
 * toComplaintItem copies every field across and changes only registrationDate.
 */
package pl.ixvenia.datasource.model.response.category.cashback.complaintlist

import android.os.Parcel
import android.os.Parcelable
import o.onActivityResized
import pl.ixvenia.datasource.model.repository.core.category.cashback.ComplaintItem
import pl.ixvenia.datasource.model.repository.core.category.cashback.ComplaintStatus
import pl.ixvenia.datasource.model.repository.core.category.cashback.ComplaintType

data class ComplaintOutputItem(
    var id: String? = null,
    var complaintType: ComplaintType? = null,
    var complaintTypeDescription: String? = null,
    var complaintStatus: ComplaintStatus? = null,
    var complaintStatusDescription: String? = null,
    var rejectionReasonTypeDescription: String? = null,
    var transactionId: String? = null,
    var userGivenCashbackAmount: String? = null,
    var userGivenDescription: String? = null,
    var registrationDate: String? = null,
    var closeDate: String? = null,
    var isShowComplainButton: Boolean = false,
    var isEnabledComplainButton: Boolean = false
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For complaintType, a flag of 0 gives null
     * without reading a string. A nonzero flag reads the name and maps it through valueOf, which
     * throws for an unknown name. complaintStatus follows the same scheme.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ComplaintType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ComplaintStatus.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    fun toComplaintItem(): ComplaintItem {
        // A null registrationDate becomes an empty string before onActivityResized runs, so that
        // call never receives null. Its result replaces the raw date in the returned item.
        val formatRegistrationDate = registrationDate.orEmpty().onActivityResized()
        return ComplaintItem(
            id = id,
            complaintType = complaintType,
            complaintTypeDescription = complaintTypeDescription,
            complaintStatus = complaintStatus,
            complaintStatusDescription = complaintStatusDescription,
            rejectionReasonTypeDescription = rejectionReasonTypeDescription,
            transactionId = transactionId,
            userGivenCashbackAmount = userGivenCashbackAmount,
            userGivenDescription = userGivenDescription,
            registrationDate = formatRegistrationDate,
            closeDate = closeDate,
            isShowComplainButton = isShowComplainButton,
            isEnabledComplainButton = isEnabledComplainButton,
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, a null complaintType writes only 0, while a set type writes 1 and then its
        // name. The flag tells the reader whether a string follows.
        complaintType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(complaintTypeDescription)
        complaintStatus?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(complaintStatusDescription)
        parcel.writeString(rejectionReasonTypeDescription)
        parcel.writeString(transactionId)
        parcel.writeString(userGivenCashbackAmount)
        parcel.writeString(userGivenDescription)
        parcel.writeString(registrationDate)
        parcel.writeString(closeDate)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isShowComplainButton) 1 else 0)
        parcel.writeInt(if (isEnabledComplainButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintOutputItem> {
        override fun createFromParcel(parcel: Parcel): ComplaintOutputItem {
            return ComplaintOutputItem(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintOutputItem?> {
            return arrayOfNulls(size)
        }
    }
}
