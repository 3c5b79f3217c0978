/*
 * A Gson-read page of PersonalizationBrand items, with a total count, a continuation token and a
 * list version, made Parcelable by hand. Each brand is written by its own writeToParcel with no
 * type header. Each brand is read back with PersonalizationBrand's creator, so both sides must
 * agree on that exact type.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class BrandListResponse(@SerializedName("data")
                             val brandList: List<PersonalizationBrand>,
                             @SerializedName("totalCount")
                             val totalCount: Int,
                             @SerializedName("requestContinuation")
                             val requestContinuation: String,
                             @SerializedName("listVersion")
                             val listVersion: String
) : BaseOutput(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first, so that the reader knows how many brands follow. An empty list
        // writes only 0.
        dest.writeInt(brandList.size)
        brandList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(totalCount)
        dest.writeString(requestContinuation)
        dest.writeString(listVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandListResponse> {
        /**
         * Kotlin evaluates the named arguments below in the order they are written. The reads
         * therefore follow the write order: count, brands, totalCount, continuation, version.
         */
        override fun createFromParcel(source: Parcel): BrandListResponse {
            val items = source.readInt()
            val brandList = mutableListOf<PersonalizationBrand>().apply {
                repeat(items) {
                    add(parcelableCreator<PersonalizationBrand>().createFromParcel(source))
                }
            }
            return BrandListResponse(
                    brandList = brandList,
                    totalCount = source.readInt(),
                    requestContinuation = source.readString(),
                    listVersion = source.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
