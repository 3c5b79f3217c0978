/*
 * Carries one consent decision (an approval flag and a target id) plus nested child decisions, and
 * makes the whole tree Parcelable by hand. writeToParcel and createFromParcel must use the same
 * order: child count, each child recursively, the flag as an int, then the id.
 */
package pl.ixvenia.datasource.model.response.consent

import android.os.Parcel
import android.os.Parcelable

data class ConsentSaveItemInput(
    val items: List<ConsentSaveItemInput> = emptyList(),
    val isApproved: Boolean,
    val objectId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so reading knows how many recursive child reads to do before the
        // flag; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isApproved) 1 else 0)
        parcel.writeString(objectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsentSaveItemInput> {
        /**
         * Constructor arguments are evaluated left to right, so the children are consumed before
         * the flag and id, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): ConsentSaveItemInput {
            return ConsentSaveItemInput(
                MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsentSaveItemInput?> {
            return arrayOfNulls(size)
        }
    }
}
