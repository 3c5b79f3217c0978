/*
 * Wraps a list entry so that one list can mix items and ads: each wrapper holds an item, an
 * optional ad configuration and a type tag, with Gson names set per field. The nested ad
 * configuration can also be written to and rebuilt from a Parcel, with both sides handling the
 * fields in the same order.
 */
package pl.ixvenia.datasource.model.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ListItemExtended<out T> (
    @field:SerializedName("item")
    val item: T,
    @field:SerializedName("ad")
    val ad: AdConfiguration? = null,
    @field:SerializedName("type")
    val type: ListItemType
) {

    enum class ListItemType {
        UNDEFINED, ITEM, ADVERTISEMENT
    }

    data class AdConfiguration(
        @field:SerializedName("id")
        val id: String,
        @field:SerializedName("unitId")
        val unitId: String,
        @field:SerializedName("templateId")
        val templateId: String? = null,
        @field:SerializedName("width")
        val width: Double? = null,
        @field:SerializedName("height")
        val height: Double? = null
    ) : Parcelable {
        // Written by hand rather than by @Parcelize so that Kotlin callers can read CREATOR; a null
        // size is a 0 flag, a present one a 1 flag and the value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(unitId)
            parcel.writeString(templateId)
            // For example, a width of 2.5 writes 1 then 2.5, while a null width writes only 0, so
            // the reader must check the flag before reading a double.
            width?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
            height?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AdConfiguration> {
            /**
             * Reads in the same order writeToParcel writes; the !! on id and unitId throws if
             * those strings come back null.
             */
            override fun createFromParcel(parcel: Parcel) = AdConfiguration(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AdConfiguration?> = arrayOfNulls(size)
        }
    }
}
