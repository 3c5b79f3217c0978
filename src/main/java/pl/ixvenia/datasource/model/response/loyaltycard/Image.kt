/*
 * Gson-parsed image entry whose Parcel form is the ImageType's own encoding followed by the path
 * string.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(

    @SerializedName("imageType")
    val imageType: ImageType,
    @SerializedName("imagePath")
    val imagePath: String

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imageType.writeToParcel(parcel, flags)
        parcel.writeString(imagePath)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads in write order; the non-null assertion holds because writeToParcel always writes
         * the non-null imagePath.
         */
        override fun createFromParcel(parcel: Parcel) = Image(
            ImageType.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<Image?>(size)
    }
}
