/*
 * Groups programs under a named, expandable section that can be diffed, filtered and copied.
 * Sections match by sectionType. itemCopy gives the new section freshly copied program instances.
 */
package pl.ixvenia.datasource.model.response

import o.ApiField
import o.Filterable
import o.ItemDiffable

class AvailableProgramSection(
    @ApiField(name = "sectionName")
    val sectionName: String,
    @ApiField(name = "sectionType")
    val sectionType: SectionType,
    @ApiField(name = "programs")
    val programList: List<AvailableLoyaltyAndFoodcourtProgram>,
    var applyTopMargin: Boolean = true,
    var expanded: Boolean = true
) : ItemDiffable, Filterable {

    override fun isItemTheSameAs(other: Any?): Boolean = other is AvailableProgramSection && sectionType == other.sectionType

    /**
     * The programList check calls equals on each element, and the program class shows no equals
     * override, so elements match only as the same instances; applyTopMargin is not compared.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = other is AvailableProgramSection &&
            sectionName == other.sectionName &&
            programList == other.programList &&
            expanded == other.expanded

    /**
     * Keeps applyTopMargin and expanded, and maps each program through its own itemCopy.
     */
    override fun itemCopy(): AvailableProgramSection =
        AvailableProgramSection(sectionName, sectionType, programList.map { it.itemCopy() }, applyTopMargin, expanded)
}
