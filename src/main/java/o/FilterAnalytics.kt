package o

/** Analytics of the discount filters screen: a category switched, the filters saved or cleared. */
object FilterAnalytics {
    @JvmStatic
    fun logCategoryChange(id: String, selected: Boolean) = Tracker.trackClick("discountFilters_category", "$id:$selected")

    @JvmStatic
    fun logSave() = Tracker.trackClick("discountFilters_save", null)

    @JvmStatic
    fun logClear() = Tracker.trackClick("discountFilters_clear", null)
}
