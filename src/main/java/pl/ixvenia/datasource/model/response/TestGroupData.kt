/*
 * Holds one key and name pair, with the JSON "name" field stored in value, and parcels both
 * strings in key-then-value order.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TestGroupData(
    @SerializedName("key") val key: String,
    @SerializedName("name") val value: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TestGroupData> {
        override fun createFromParcel(parcel: Parcel): TestGroupData {
            // The !! makes a null string slot throw here, rather than building an object with null
            // in a non-null field.
            return TestGroupData(
                key = parcel.readString()!!,
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TestGroupData?> = arrayOfNulls(size)
    }
}
