/*
 * Gson-parsed card details response whose card data may be absent.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class LoyaltyCardDetailsOutput(
    @SerializedName("data")
    val data: Card?

) : BaseOutput()
