/*
 * Gson-parsed card creation response; the JSON key "result" maps to the results list.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class LoyaltyCardCreateOutput(
    @SerializedName("result")
    val results: List<CreateResult>
) : BaseOutput()
