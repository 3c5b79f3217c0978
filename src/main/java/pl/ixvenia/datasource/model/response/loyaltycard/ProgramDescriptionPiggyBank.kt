/*
 * Holds the piggy-bank program description parsed from JSON and serves as a stamp list item with
 * its own identity and content checks.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class ProgramDescriptionPiggyBank(
    @SerializedName("description")
    val description: String,
    @SerializedName("descriptionFormatted")
    val descriptionFormatted: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("userStampsCount")
    val userStampsCount: Int?,
    @SerializedName("infoUrl")
    val landingPageUrl: String?
) : StampItemModel() {
    /**
     * Identity uses only the two description fields; a non-matching type casts to null, and since
     * description is non-null the result is false.
     */
    override fun isItemTheSameAs(other: Any?) =
        description == (other as? ProgramDescriptionPiggyBank)?.description &&
            descriptionFormatted == (other as? ProgramDescriptionPiggyBank)?.descriptionFormatted
    /**
     * Content equality compares all five fields through data class equals.
     */
    override fun isContentTheSameAs(other: Any?) = this == other
    override fun itemCopy() = copy()
}
