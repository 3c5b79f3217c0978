/*
 * Gson maps one JSON object here: a groupingKey string with the list of brands under it.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.Brand

data class FlyerWorldBrandOutput(
        @SerializedName("groupingKey") val groupingKey: String,
        @SerializedName("brands") val brands: List<Brand>
) : BaseOutput()
