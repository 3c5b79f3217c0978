/*
 * Carries an optional list of brand ids, sent by Gson under the key brandIds, and passes it
 * between Android components as a Parcelable holding that one string list.
 */
package pl.ixvenia.datasource.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class BrandIdsRequest(@field:SerializedName("brandIds") val brandIdList: List<String>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(brandIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandIdsRequest> {
            override fun createFromParcel(parcel: Parcel): BrandIdsRequest {
                // Reads the list back in the same form writeStringList wrote it, so a null list
                // comes back as null.
                return BrandIdsRequest(parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<BrandIdsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
