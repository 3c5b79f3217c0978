package pl.ixvenia.datasource.model.core

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value repeats its property name, so renaming a property leaves that string
 * unchanged.
 */
data class KeyPlacement(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("pictureMobile")
    val pictureMobile: String,
    @field:SerializedName("pictureTablet")
    val pictureTablet: String,
    @field:SerializedName("routingUrl")
    val routingUrl: String?,
    @field:SerializedName("cashbackUrl")
    val cashbackUrl: String?,
    @field:SerializedName("isUrlAsCashbackTrackingLink")
    val isUrlAsCashbackTrackingLink: Boolean,
    @field:SerializedName("cashbackInfoAd")
    val cashbackInfoAd: ListItemExtended.AdConfiguration?
)
