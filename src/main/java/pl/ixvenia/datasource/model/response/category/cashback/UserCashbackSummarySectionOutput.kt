/*
 * Groups cashback summary entries under an optional summary type, defaulting to no entries.
 */
package pl.ixvenia.datasource.model.response.category.cashback

data class UserCashbackSummarySectionOutput(
    val summaryType: UserCashbackSummaryType?,
    val userCashbackSummaries: List<UserCashbackSummaryOutput> = listOf()
)
