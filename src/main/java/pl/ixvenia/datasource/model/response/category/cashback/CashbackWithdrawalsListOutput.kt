/*
 * Holds one page of withdrawal items plus the nullable pagination fields it overrides from
 * PaginationInfo, with no BaseOutput parent.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import pl.ixvenia.datasource.model.repository.PaginationInfo

data class CashbackWithdrawalsListOutput(
    val data: List<WithdrawalItemOutput>,
    override val totalCount: Int?,
    override val requestContinuation: String?
) : PaginationInfo
