/*
 * Holds the state of a program search: the sections to show, the filter text, and the keys of the
 * selected items and the expanded sections.
 */
package pl.ixvenia.datasource.model.response

data class AvailableProgramsSearchConfig(
        val availableProgramSections: List<AvailableProgramSection>,
        val filterQuery: String,
        val selectedItems: Set<String>,
        val expandedSections: Set<String>
)
