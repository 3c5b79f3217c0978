/*
 * A gradient with an id and start and end hex colour strings; Gson maps the JSON keys hex1 and
 * hex2 to the colour properties. The Parcel format is the three strings in the order id, start,
 * end, and createFromParcel reads them back in that order. Both default colours are the same
 * value, so a default-built Gradient has one flat colour.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.createBarrier
import o.getVisibilityMode

data class Gradient(
    val id: String = DEFAULT_COLOR_ID,
    @SerializedName("hex1") val startColor: String = DEFAULT_START_COLOR,
    @SerializedName("hex2") val endColor: String = DEFAULT_END_COLOR
) : Parcelable, createBarrier, getVisibilityMode {

    companion object {
        /**
         * Public, unlike the two default colours, so code outside the companion can refer to it.
         */
        const val DEFAULT_COLOR_ID = "7404a9c3-5530-43c9-be19-c53bd594c7b3"
        private const val DEFAULT_START_COLOR = "#1B2670"
        private const val DEFAULT_END_COLOR = "#1B2670"

        @JvmField
        val CREATOR: Parcelable.Creator<Gradient> = object : Parcelable.Creator<Gradient> {
            override fun createFromParcel(parcel: Parcel): Gradient {
                return Gradient(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Gradient?> = arrayOfNulls(size)
        }
    }

    override fun isItemTheSameAs(item: Any?): Boolean {
        // The item must be a non-null Gradient; anything else makes the hard cast throw instead of
        // returning false.
        return id == (item as Gradient).id
    }

    /**
     * Data class equality compares id and both colours.
     */
    override fun isContentTheSameAs(item: Any?): Boolean {
        return this == item
    }

    override fun itemCopy(): Gradient {
        return this.copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startColor)
        parcel.writeString(endColor)
    }
}
