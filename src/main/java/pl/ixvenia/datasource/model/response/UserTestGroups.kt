/*
 * Wraps a list of TestGroupData and parcels it as a count followed by each element's fields, which
 * createFromParcel reads back one element at a time.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

data class UserTestGroups(
    val data: List<TestGroupData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserTestGroups> {
        override fun createFromParcel(parcel: Parcel): UserTestGroups {
            val size = parcel.readInt()
            // Presizing the list with the read count avoids regrowth, and a count of 0 leaves
            // repeat with nothing to read.
            val data = ArrayList<TestGroupData>(size)
            repeat(size) {
                data.add(TestGroupData.createFromParcel(parcel))
            }
            return UserTestGroups(
                data = data
            )
        }

        override fun newArray(size: Int): Array<UserTestGroups?> = arrayOfNulls(size)
    }

}
