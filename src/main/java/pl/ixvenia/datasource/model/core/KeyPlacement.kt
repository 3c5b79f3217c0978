package pl.ixvenia.datasource.model.core

import o.hasFocus

/**
 * Each hasFocus value repeats its property name, so renaming a property leaves that string
 * unchanged.
 */
data class KeyPlacement(
    @field:hasFocus(ICustomTabsCallback = "id")
    val id: String,
    @field:hasFocus(ICustomTabsCallback = "pictureMobile")
    val pictureMobile: String,
    @field:hasFocus(ICustomTabsCallback = "pictureTablet")
    val pictureTablet: String,
    @field:hasFocus(ICustomTabsCallback = "routingUrl")
    val routingUrl: String?,
    @field:hasFocus(ICustomTabsCallback = "cashbackUrl")
    val cashbackUrl: String?,
    @field:hasFocus(ICustomTabsCallback = "isUrlAsCashbackTrackingLink")
    val isUrlAsCashbackTrackingLink: Boolean,
    @field:hasFocus(ICustomTabsCallback = "cashbackInfoAd")
    val cashbackInfoAd: ListItemExtended.AdConfiguration?
)
