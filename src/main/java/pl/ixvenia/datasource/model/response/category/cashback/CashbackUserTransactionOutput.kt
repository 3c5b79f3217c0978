/*
 * Wraps one page of cashback transaction items together with the totalCount and
 * requestContinuation that it overrides from PaginationInfo; it also extends BaseOutput.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import pl.ixvenia.datasource.model.repository.PaginationInfo
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class CashbackUserTransactionOutput(
    val data: List<CashbackTransactionItemOutput>,
    override val totalCount: Int?,
    override val requestContinuation: String?
) : BaseOutput(), PaginationInfo
