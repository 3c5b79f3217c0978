package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

data class ProgramDescriptionPiggyBank(
    @hasFocus(ICustomTabsCallback = "description")
    val description: String,
    @hasFocus(ICustomTabsCallback = "descriptionFormatted")
    val descriptionFormatted: String?,
    @hasFocus(ICustomTabsCallback = "image")
    val image: String?,
    @hasFocus(ICustomTabsCallback = "userStampsCount")
    val userStampsCount: Int?,
    @hasFocus(ICustomTabsCallback = "infoUrl")
    val landingPageUrl: String?
) : StampItemModel() {
    /**
     * Returns false when other is null or of another type, because description is non-null.
     */
    override fun isItemTheSameAs(other: Any?) =
        description == (other as? ProgramDescriptionPiggyBank)?.description &&
            descriptionFormatted == (other as? ProgramDescriptionPiggyBank)?.descriptionFormatted
    /**
     * Compares all five fields through data-class equality.
     */
    override fun isContentTheSameAs(other: Any?) = this == other
    override fun itemCopy() = copy()
}
