/*
 * Gson fills howToUseItems, each a description with an optional image; Parcelize lets the whole
 * output and each item be passed through Android parcels.
 */
package pl.ixvenia.datasource.model.response.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowToUseOutput(
        @SerializedName("howToUseItems") val howToUseItems: List<Item>
) : BaseOutput(), Parcelable {

    @Parcelize
    data class Item(
            @SerializedName("description") val description: String,
            @SerializedName("image") val image: String?
    ) : Parcelable
}
