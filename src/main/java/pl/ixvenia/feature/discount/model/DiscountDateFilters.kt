package pl.ixvenia.feature.discount.model

/**
 * The date windows of the discount lists, as the filters send them (FromLastDays and ToLastDays:
 * days back from today). NON_STANDARD is the popular list's window, which leaves out the newest
 * days.
 */
enum class DiscountDateFilters(val fromValue: String, val toValue: String? = null) {
    LAST("1"),
    LAST_THREE_DAYS("3"),
    NON_STANDARD("30", "1")
}
