package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

/**
 * Rows match on description and descriptionFormatted alone, so a changed landingPageUrl counts as
 * a content change on the same row.
 */
data class ProgramDescriptionStandard(
        @hasFocus(ICustomTabsCallback = "description")
        val description: String,
        @hasFocus(ICustomTabsCallback = "descriptionFormatted")
        val descriptionFormatted: String?,
        @hasFocus(ICustomTabsCallback = "infoUrl")
        val landingPageUrl: String? = null
) : StampItemModel() {

    /**
     * Any item that is not a ProgramDescriptionStandard gives false, because description is never
     * null.
     */
    override fun isItemTheSameAs(item: Any?) =
            description == (item as? ProgramDescriptionStandard)?.description
                    && descriptionFormatted == (item as? ProgramDescriptionStandard)?.descriptionFormatted

    override fun isContentTheSameAs(item: Any?) = this == item

    override fun itemCopy() = copy()
}
