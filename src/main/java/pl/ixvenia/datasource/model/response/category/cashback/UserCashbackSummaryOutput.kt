/*
 * Holds one cashback summary entry: an amount, plus an optional transaction count and status.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus

data class UserCashbackSummaryOutput(
    val cashbackAmount: Double,
    val transactionCount: Int?,
    val transactionStatus: TransactionStatus?
)
