/*
 * Defines the serializable cashback navigation destinations as a sealed set, so a `when` over them
 * can cover every case; each destination with data holds one optional string that defaults to
 * null.
 */
package pl.ixvenia.datasource.model.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface CashbackDestination {
    @Serializable
    data object Transactions : CashbackDestination
    @Serializable
    data class TransactionDetails(val transactionId: String? = null) : CashbackDestination
    @Serializable
    data object Withdrawals : CashbackDestination
    @Serializable
    data class WithdrawalTransactionsList(val withdrawalId: String? = null) : CashbackDestination
    @Serializable
    data class WithdrawalTransactionDetails(val transactionId: String? = null) : CashbackDestination
    /**
     * Unlike the other data-carrying destinations, this one holds a string named withdrawalDetails
     * rather than an id.
     */
    @Serializable
    data class WithdrawalDetails(val withdrawalDetails: String? = null) : CashbackDestination
}
