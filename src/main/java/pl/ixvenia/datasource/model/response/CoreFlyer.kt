/*
 * A flyer record that Gson fills from API JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so a field added, removed or moved must be changed in both.
 * Booleans travel as 1 or 0 ints. The optional page list travels as a presence flag, then a count,
 * then each page in its own parcel form.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Core version of a flyer to be used in API
 */
data class CoreFlyer (

    @SerializedName("id")
    val flyerId: String,

    @SerializedName("brandId")
    val brandId: String,

    @SerializedName("flyerName")
    val flyerName: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("brandImage")
    val brandImage: String?,

    @SerializedName("brandLogoUrl")
    val brandLogoUrl: String?,

    @SerializedName("brandName")
    val brandName: String? = null,

    @SerializedName("flyerImage")
    val flyerImage: String,

    @SerializedName("dateFrom")
    val dateFrom: String,

    @SerializedName("dateTo")
    val dateTo: String,

    @SerializedName("isFavourite")
    val favourite: Boolean,

    @SerializedName("isNew")
    val new: Boolean,

    @SerializedName("url")
    val url: String,

    @SerializedName("flyerPages")
    val flyerPages: List<FlyerPage>? = null

    ) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CoreFlyer> = Creator()
    }

    class Creator : Parcelable.Creator<CoreFlyer> {
        override fun createFromParcel(parcel: Parcel): CoreFlyer {
            // Fields that are non-null in Kotlin are read with !!, so a parcel holding null in any
            // of those positions throws here rather than building a flyer with a missing value.
            return CoreFlyer(
                    flyerId = parcel.readString()!!,
                    brandId = parcel.readString()!!,
                    flyerName = parcel.readString(),
                    title = parcel.readString(),
                    brandImage = parcel.readString(),
                    brandLogoUrl = parcel.readString(),
                    brandName = parcel.readString(),
                    flyerImage = parcel.readString()!!,
                    dateFrom = parcel.readString()!!,
                    dateTo = parcel.readString()!!,
                    favourite = parcel.readInt() != 0,
                    new = parcel.readInt() != 0,
                    url = parcel.readString()!!,
                    flyerPages = if(parcel.readInt() == 0) {
                        // A zero flag means the writer had no list, so null is restored rather
                        // than an empty list.
                        null
                    } else {
                        // For example, two pages arrive as 1, 2, page, page: the 1 was consumed by
                        // the check above, the 2 sets the repeat count, and each page is then read
                        // in turn.
                        mutableListOf<FlyerPage>().apply {
                            repeat(parcel.readInt()) {
                                // Each page must consume exactly what its own writeToParcel wrote,
                                // or every following page is read from the wrong position.
                                add(FlyerPage.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<CoreFlyer?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(flyerId)
            writeString(brandId)
            writeString(flyerName)
            writeString(title)
            writeString(brandImage)
            writeString(brandLogoUrl)
            writeString(brandName)
            writeString(flyerImage)
            writeString(dateFrom)
            writeString(dateTo)
            writeInt(if(favourite) 1 else 0)
            writeInt(if(new) 1 else 0)
            writeString(url)
            // An empty list still writes 1 and a size of 0, so it reads back as an empty list,
            // kept distinct from null.
            flyerPages?.run {
                writeInt(1)
                writeInt(this.size)
                // this@with is the parcel, because plain this inside run is the list.
                forEach { it.writeToParcel(this@with, flags) }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
}
