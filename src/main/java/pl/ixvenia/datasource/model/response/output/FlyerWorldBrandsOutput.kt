/*
 * Gson reads the JSON "data" array into the brands list of groups.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.SerializedName

data class FlyerWorldBrandsOutput(
        @SerializedName("data") val brands: List<FlyerWorldBrandOutput>
) : BaseOutput()
