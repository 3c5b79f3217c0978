/*
 * Gson reads the observedBrands array into a list of CoreBrandModel; it does not extend
 * BaseOutput.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.CoreBrandModel

data class ObservedBrandsListOutput(
        @SerializedName("observedBrands") val observedBrands: List<CoreBrandModel>
)
