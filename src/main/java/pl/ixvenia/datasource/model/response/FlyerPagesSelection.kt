/*
 * Gson-mapped flyer id with a nullable integer list of selected pages, made parcelable by the
 * Parcelize plugin.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlyerPagesSelection(

        @SerializedName("id") var flyerId: String,
        @SerializedName("flyerPages") var selectedPages: List<Int>? = null

) : Parcelable
