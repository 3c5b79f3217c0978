/*
 * Gson payload pairing a discount id with whether that discount is liked.
 */
package pl.ixvenia.datasource.model.core.transport.discount

import com.google.gson.annotations.SerializedName

data class DiscountLikeInput(
    @SerializedName("discountId")
    val discountId: String,
    @SerializedName("isLiked")
    val isLiked: Boolean,
)
