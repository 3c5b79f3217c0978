package pl.ixvenia.datasource.model.request

import o.hasFocus
import pl.ixvenia.datasource.model.response.GenderType

/**
 * gender must be a GenderType value; birthdate is a plain String, and nothing here checks its
 * format.
 */
data class UserUpdateInput(
    @field:hasFocus(ICustomTabsCallback = "displayName") val displayName: String?,
    @field:hasFocus(ICustomTabsCallback = "gender") val gender: GenderType?,
    @field:hasFocus(ICustomTabsCallback = "birthdate") val birthdate: String?,
    @field:hasFocus(ICustomTabsCallback = "cashbackAccountNumber") val cashbackAccountNumber: String?,
    @field:hasFocus(ICustomTabsCallback = "cashbackRecipient") val cashbackRecipient: String?
)
