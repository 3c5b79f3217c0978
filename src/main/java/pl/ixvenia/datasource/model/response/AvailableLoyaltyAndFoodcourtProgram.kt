/*
 * Describes one loyalty or food court program as a list item that can be filtered by name, diffed
 * and copied. Identity rests on programId alone. Content equality also covers the three mutable
 * display flags, so toggling a flag changes content but not identity. itemCopy builds a separate
 * instance, so later flag changes on the original leave the copy as it was.
 */
package pl.ixvenia.datasource.model.response

import o.ApiField
import o.Filterable
import o.ItemCopyDiffable
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType

class AvailableLoyaltyAndFoodcourtProgram(
    @ApiField(name = "programId")
    val programId: String,
    @ApiField(name = "programName")
    val programName: String?,
    @ApiField(name = "programDescription")
    val programDescription: String?,
    @ApiField(name = "backgroundImage")
    val backgroundImage: String,
    @ApiField(name = "logo")
    val logo: String,
    @ApiField(name = "textColor")
    val textColor: String,
    @ApiField(name = "redirectUrl")
    val redirectUrl: String,
    @ApiField(name = "cardType")
    val cardType: CardType,
    var isCardBottomCut: Boolean = false,
    var applyTopMargin: Boolean = false,
    var checked: Boolean = false
) : Filterable, ItemCopyDiffable<AvailableLoyaltyAndFoodcourtProgram> {

    /**
     * A null programName filters as an empty string.
     */
    override fun getFilteredName(): String = programName ?: ""

    /**
     * Two entries count as the same item whenever programId matches, whatever else differs.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = other is AvailableLoyaltyAndFoodcourtProgram && programId == other.programId

    /**
     * programDescription, logo and textColor are left out, so a change to only those keeps content
     * equal.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = other is AvailableLoyaltyAndFoodcourtProgram &&
            isCardBottomCut == other.isCardBottomCut &&
            applyTopMargin == other.applyTopMargin &&
            programName == other.programName &&
            backgroundImage == other.backgroundImage &&
            checked == other.checked &&
            redirectUrl == other.redirectUrl &&
            cardType == other.cardType

    /**
     * Passes every constructor argument in order, carrying over the current flag values.
     */
    override fun itemCopy(): AvailableLoyaltyAndFoodcourtProgram = AvailableLoyaltyAndFoodcourtProgram(
        programId, programName, programDescription, backgroundImage, logo, textColor, redirectUrl, cardType,
        isCardBottomCut, applyTopMargin, checked
    )
}
