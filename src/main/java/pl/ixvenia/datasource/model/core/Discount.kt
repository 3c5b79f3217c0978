package pl.ixvenia.datasource.model.core

import o.hasFocus
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

data class Discount(
    @field:hasFocus(ICustomTabsCallback = "id") val id: String,
    @field:hasFocus(ICustomTabsCallback = "title") val title: String,
    @field:hasFocus(ICustomTabsCallback = "image") val image: String,
    @field:hasFocus(ICustomTabsCallback = "imageBackgroundColor") val imageColor: String?,
    @field:hasFocus(ICustomTabsCallback = "brandId") val brandId: String,
    @field:hasFocus(ICustomTabsCallback = "brandLogo") val brandImage: String,
    @field:hasFocus(ICustomTabsCallback = "brandName") val brandName: String,
    @field:hasFocus(ICustomTabsCallback = "isLiked") val isLiked: Boolean,
    @field:hasFocus(ICustomTabsCallback = "likesCount") val likesCount: Int,
    @field:hasFocus(ICustomTabsCallback = "loyaltyProgramId") val loyaltyProgramId: String?,
    @field:hasFocus(ICustomTabsCallback = "loyaltyProgramName") val loyaltyProgramName: String?,
    @field:hasFocus(ICustomTabsCallback = "maxCashback") val maxCashback: String?,
    @field:hasFocus(ICustomTabsCallback = "specialCashback") val specialCashback: SpecialCashback?,
    @field:hasFocus(ICustomTabsCallback = "isNew") val isNew: Boolean,
    @field:hasFocus(ICustomTabsCallback = "fastGuestRedirect") val fastGuestRedirect: Boolean,
    @field:hasFocus(ICustomTabsCallback = "url") val url: String?
)
