package pl.ixvenia.datasource.model.legacy.input

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name id differs from its SerializedName key "discountId"; renaming the property leaves the
 * key unchanged.
 */
data class DiscountLikedInput(
        @field:SerializedName("discountId") val id: String,
        @field:SerializedName("isLiked") val isLiked: Boolean
)
