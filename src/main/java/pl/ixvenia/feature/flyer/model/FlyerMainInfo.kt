/*
 * Holds the summary of one flyer (ids, names, brand image and validity dates) and makes it
 * Parcelable so it can move between Android components. It can be built from a FlyerModel or a
 * FlyerViewerObject. writeToParcel writes seven strings in a fixed order, and CREATOR reads them
 * back in that same order, so both must change together.
 */
package pl.ixvenia.feature.flyer.model

import android.os.Parcel
import android.os.Parcelable
import common.FlyerModel

data class FlyerMainInfo(
    val flyerId: String,
    val brandId: String,
    val flyerName: String? = null,
    val brandName: String,
    var brandImage: String,
    val dateFrom: String,
    val dateTo: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlyerMainInfo> = object : Parcelable.Creator<FlyerMainInfo> {
            override fun createFromParcel(parcel: Parcel): FlyerMainInfo {
                // Reads in writeToParcel's order; only the third string, flyerName, may come back
                // null, and a null read in any other position throws.
                return FlyerMainInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FlyerMainInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Replaces nulls with empty strings so the required fields get values; brandName falls
         * back to defaultBrandName before that, and flyerName becomes an empty string instead of
         * staying null.
         */
        fun fromFlyerModel(flyer: FlyerModel): FlyerMainInfo {
            return FlyerMainInfo(
                flyer.id, flyer.brandId, flyer.flyerName ?: "",
                flyer.brandName ?: flyer.defaultBrandName ?: "",
                flyer.brandImage ?: "", flyer.dateFrom, flyer.dateTo
            )
        }

        fun fromFlyerViewerObject(flyer: FlyerViewerObject): FlyerMainInfo {
            return FlyerMainInfo(
                flyer.id, flyer.brandId, flyer.title, flyer.brandName, flyer.brandLogo, flyer.dateFrom, flyer.dateTo
            )
        }
    }

    /**
     * Field order here must match the argument order in CREATOR.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flyerId)
        parcel.writeString(brandId)
        parcel.writeString(flyerName)
        parcel.writeString(brandName)
        parcel.writeString(brandImage)
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
