/*
 * Closed set of detail rows, each a label paired with either plain text or a transaction status,
 * so when-expressions over it can be exhaustive.
 */
package pl.ixvenia.feature.cashback.model

import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus

sealed interface DetailsProperty{
    data class Standard(val label: String, val value: String) : DetailsProperty
    data class Status(val label: String, val status: TransactionStatus): DetailsProperty
}
