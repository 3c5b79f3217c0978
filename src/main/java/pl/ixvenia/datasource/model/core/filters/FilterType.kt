/*
 * Pairs a filter type name with a private value, predefining one type name.
 */
package pl.ixvenia.datasource.model.core.filters

data class FilterType(val filterType: String, private val filterValue: String) {
    companion object {
        const val FILTER_SPECIAL_EVENT_TYPE = "SpecialEventType"
    }
}
