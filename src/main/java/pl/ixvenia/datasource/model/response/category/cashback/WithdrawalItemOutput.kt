/*
 * Carries one withdrawal, with its status fields tagged by the withdrawalStatus names, and
 * converts it into a WithdrawalItem that fills in defaults for missing values.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import o.JsonName
import o.WithdrawalItem
import o.WithdrawalStatus
import o.formatDate

data class WithdrawalItemOutput(
        val id: String,
        @field:JsonName(name = "withdrawalStatus")
        val status: String,
        @field:JsonName(name = "withdrawalStatusDescription")
        var statusDescription: String = "",
        val amount: String,
        val accountNumber: String,
        val recipient: String,
        val firstSuccessDate: String?,
        val title: String?,
        var creditCard: CreditCardOutput?,
        val isAutomaticWithdrawal: Boolean?
) {
    /**
     * valueOf throws on any name it does not know, so runCatching maps an unrecognised status such
     * as "PAUSED" to WithdrawalStatus.Unknown. A null automatic flag becomes false, and a null
     * title becomes an empty string.
     */
    fun toWithdrawalItem() = WithdrawalItem(
            id = id,
            creditCardIcon = creditCard?.icon,
            status = runCatching { WithdrawalStatus.valueOf(status) }
                    .getOrDefault(WithdrawalStatus.Unknown),
            statusDescription = statusDescription,
            amount = amount,
            accountNumber = accountNumber,
            recipient = recipient,
            isAutomaticWithdrawal = isAutomaticWithdrawal ?: false,
            title = title ?: "",
            firstSuccessDate = firstSuccessDate.formatDate()
    )

}
