package pl.ixvenia.feature.discount.model

import pl.ixvenia.prd.R

/**
 * The date windows of the discount lists, as the filters send them (FromLastDays and ToLastDays:
 * days back from today). NON_STANDARD is the popular list's window, which leaves out the newest
 * days. The list screen's date dialog shows each with its title and picture.
 */
enum class DiscountDateFilters(val fromValue: String, val toValue: String? = null, val title: Int, val imageResourceId: Int = R.drawable.ic_filter_clock) {
    LAST("1", title = R.string.dscvr_dateFilterLast),
    LAST_THREE_DAYS("3", title = R.string.dscvr_dateFilterLastThreeDays),
    NON_STANDARD("30", "1", R.string.dscvr_dateFilterNonStandard)
}
