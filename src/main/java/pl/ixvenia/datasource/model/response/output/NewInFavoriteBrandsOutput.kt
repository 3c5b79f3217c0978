/*
 * Gson reads a titled response whose data array is parsed into grouping-key discount groups.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewInFavoriteBrandsOutput(
        @SerializedName("title")
        @Expose
        val title: String,

        @SerializedName("data")
        @Expose
        val data: List<NewInFavoriteBrandsGroup>
)
