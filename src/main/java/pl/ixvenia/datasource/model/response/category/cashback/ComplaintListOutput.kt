/*
 * Holds complaint items; unlike the other lists it does not implement PaginationInfo, requires
 * totalCount and defaults requestContinuation to null.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import pl.ixvenia.datasource.model.response.category.cashback.complaintlist.ComplaintOutputItem

data class ComplaintListOutput(
    val requestContinuation: String? = null,
    val totalCount: Int,
    val data: List<ComplaintOutputItem>
)
