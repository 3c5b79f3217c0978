/*
 * Describes one consent option as received: its group, id, required and selectable flags, default
 * selection and two optional descriptions. It flattens these into a Parcel by hand. The nullable
 * group is written as a presence int followed by the enum name. createFromParcel reads the fields
 * back in exactly the order writeToParcel wrote them.
 */
package pl.ixvenia.datasource.model.response.consent

import android.os.Parcel
import android.os.Parcelable
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel.GroupType as ConsentGroupType

data class GoodieConsentItemOutput(
    val consentGroupType: ConsentGroupType?,
    val id: String,
    val isRequired: Boolean,
    val isSelectable: Boolean,
    val isSelectedByDefault: Boolean,
    val longDescription: String?,
    val shortDescription: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A marker of 0 means no group and nothing more is written for it; 1 is followed by
            // the constant's name, which reading resolves with valueOf.
            if (consentGroupType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(consentGroupType.name)
            }
            writeString(id)
            // Booleans are stored as 1 for true and 0 for false; reading treats any nonzero value
            // as true.
            writeInt(if (isRequired) 1 else 0)
            writeInt(if (isSelectable) 1 else 0)
            writeInt(if (isSelectedByDefault) 1 else 0)
            writeString(longDescription)
            writeString(shortDescription)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodieConsentItemOutput> {
        override fun createFromParcel(parcel: Parcel): GoodieConsentItemOutput {
            with(parcel) {
                // The name string is read only when the presence int is nonzero, which keeps the
                // following id read aligned. valueOf throws if the name matches no GroupType
                // constant.
                return GoodieConsentItemOutput(
                    if (readInt() == 0) null else ConsentGroupType.valueOf(readString()!!),
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<GoodieConsentItemOutput?> {
            return arrayOfNulls(size)
        }
    }
}
