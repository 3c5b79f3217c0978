/*
 * Discount offer mapped by Gson, with each property bound to an explicit JSON key. The keys
 * imageBackgroundColor and brandLogo map to imageColor and brandImage.
 */
package pl.ixvenia.datasource.model.core

import com.google.gson.annotations.SerializedName
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

data class Discount(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("image") val image: String,
    @field:SerializedName("imageBackgroundColor") val imageColor: String?,
    @field:SerializedName("brandId") val brandId: String,
    @field:SerializedName("brandLogo") val brandImage: String,
    @field:SerializedName("brandName") val brandName: String,
    @field:SerializedName("isLiked") val isLiked: Boolean,
    @field:SerializedName("likesCount") val likesCount: Int,
    @field:SerializedName("loyaltyProgramId") val loyaltyProgramId: String?,
    @field:SerializedName("loyaltyProgramName") val loyaltyProgramName: String?,
    @field:SerializedName("maxCashback") val maxCashback: String?,
    @field:SerializedName("specialCashback") val specialCashback: SpecialCashback?,
    @field:SerializedName("isNew") val isNew: Boolean,
    @field:SerializedName("fastGuestRedirect") val fastGuestRedirect: Boolean,
    @field:SerializedName("url") val url: String?
)
