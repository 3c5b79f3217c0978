/*
 * Card entry for diffed lists, whose lastFourDigits is read from the cardLastFourDigits JSON name.
 */
package pl.ixvenia.datasource.model.response.visa

import common.DiffItem
import common.JsonName
import common.VisibilityMode

data class VisaCardModel(
    val id: String,
    @JsonName("cardLastFourDigits")
    val lastFourDigits: String
) : DiffItem, VisibilityMode {

    override fun isItemTheSameAs(other: Any?): Boolean {
        if (other !is VisaCardModel) return false
        return id == other.id
    }

    /**
     * A card with the same id but different digits is the same item with changed content, because
     * data-class equality compares both fields.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other

    override fun itemCopy(): DiffItem = copy()
}
