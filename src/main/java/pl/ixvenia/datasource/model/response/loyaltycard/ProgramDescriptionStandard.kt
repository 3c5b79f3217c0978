/*
 * Loyalty program description parsed from JSON by Gson, with the infoUrl key mapped to
 * landingPageUrl, usable as a StampItemModel.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class ProgramDescriptionStandard(
        @SerializedName("description")
        val description: String,
        @SerializedName("descriptionFormatted")
        val descriptionFormatted: String?,
        @SerializedName("infoUrl")
        val landingPageUrl: String? = null
) : StampItemModel() {

    /**
     * Two items count as the same when both texts match, and landingPageUrl is ignored; any other
     * type or null casts to null and never matches.
     */
    override fun isItemTheSameAs(item: Any?) =
            description == (item as? ProgramDescriptionStandard)?.description
                    && descriptionFormatted == (item as? ProgramDescriptionStandard)?.descriptionFormatted

    override fun isContentTheSameAs(item: Any?) = this == item

    override fun itemCopy() = copy()
}
