package pl.ixvenia.datasource.model.request

import o.hasFocus

/**
 * Each hasFocus string sits on the backing field and repeats its property name.
 */
data class UserCashbackUpdateInput(
    @field:hasFocus(ICustomTabsCallback = "cashbackAccountNumber") val cashbackAccountNumber: String,
    @field:hasFocus(ICustomTabsCallback = "cashbackRecipient") val cashbackRecipient: String
)
