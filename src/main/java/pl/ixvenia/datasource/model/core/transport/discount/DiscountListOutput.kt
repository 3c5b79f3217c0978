/*
 * One page of discounts mapped by Gson, carrying the discounts themselves, a separate total count
 * and a continuation string.
 */
package pl.ixvenia.datasource.model.core.transport.discount

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.core.Discount

data class DiscountListOutput(
    @SerializedName("requestContinuation")
    val requestContinuation: String,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("data")
    val data: List<Discount>,
)
