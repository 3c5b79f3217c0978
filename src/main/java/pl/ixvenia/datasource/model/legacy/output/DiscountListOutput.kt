/*
 * Discount list response: the constructor passes name, count and items unchanged to
 * BaseListOutput, typed with the nested Item class.
 */
package pl.ixvenia.datasource.model.legacy.output

import serialization.JsonName
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

class DiscountListOutput(
    name: String?,
    count: Int,
    items: List<Item>
) : BaseListOutput<DiscountListOutput.Item>(name, count, items) {

    /**
     * One discount entry read through JsonName keys. Two Kotlin names differ from their JSON keys:
     * imageColor reads imageBackgroundColor and brandImage reads brandLogo. Properties without ?
     * are declared non-null.
     */
    data class Item(
        @JsonName(value = "id") val id: String,
        @JsonName(value = "title") val title: String,
        @JsonName(value = "image") val image: String,
        @JsonName(value = "imageBackgroundColor") val imageColor: String?,

        @JsonName(value = "brandId") val brandId: String,
        @JsonName(value = "brandLogo") val brandImage: String,
        @JsonName(value = "brandName") val brandName: String,

        @JsonName(value = "isLiked") val isLiked: Boolean,
        @JsonName(value = "isNew") val isNew: Boolean,

        @JsonName(value = "likesCount") val likesCount: Int,
        @JsonName(value = "loyaltyProgramId") val loyaltyProgramId: String?,
        @JsonName(value = "loyaltyProgramName") val loyaltyProgramName: String?,
        @JsonName(value = "maxCashback") val maxCashback: String?,
        @JsonName(value = "specialCashback") val specialCashback: SpecialCashback?,
        @JsonName(value = "fastGuestRedirect") val fastGuestRedirect: Boolean?,
        @JsonName(value = "url") val url: String?
    )

}
